// Stand-in for the uni-app runtime's WeChat sign-in callback activity: started with WeChat's
// answer, it takes it and closes itself.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

public abstract class AbsWXCallbackActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Finishes without reading the intent; the real one handles WeChat's intent.
    finish();
  }
}
