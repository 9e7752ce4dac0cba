// Stand-in for the identity-verification SDK's service: takes no face and reaches no server,
// it answers from what it is given.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
  static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

  public static ServiceFactory build() {
    return new ServiceFactory();
  }

  // one code when the Alipay app is installed, another when it is not
  public String getBizCode(Context context) {
    try {
      context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
      return "FACE_ALIPAY_SDK";
    } catch (PackageManager.NameNotFoundException e) {
      return "FACE_SDK";
    }
  }

  // "9001" when params carry both url and certifyId, "4000" when one is missing
  public void startService(Activity activity, JSONObject params, ICallback callback) {
    Map<String, String> response = new HashMap<>();
    boolean complete = params.getString("url") != null && params.getString("certifyId") != null;
    response.put("resultStatus", complete ? "9001" : "4000");
    // Answers synchronously before returning, unlike the real SDK, which answers only after the
    // verification flow it opens ends.
    callback.onResponse(response);
  }
}
