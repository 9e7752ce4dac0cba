/*
 * Tests the FaceRecognition module against the stub verification service: which bizCode it returns
 * for the module's context, and how it turns the service's answer into a callback reply. The
 * instance initializer attaches a Weex instance around a set-up activity before any test body
 * runs, since the tests call the module with no other setup.
 */
package io.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionTest {
  private final Activity activity = Robolectric.setupActivity(Activity.class);
  private final FaceRecognition module = new FaceRecognition();

  {
    module.mWXSDKInstance = new WXSDKInstance(activity);
  }

  @Test
  public void fetchBizCodeRepliesTheServiceCodeForTheModuleContext() {
    // With no Alipay package installed the stub answers FACE_SDK. After a PackageInfo with that
    // package name is installed, the next call gives FACE_ALIPAY_SDK, so the code is worked out
    // again on each call.
    assertEquals("FACE_SDK", module.nativeFetchBizCode().getString("bizCode"));
    PackageInfo alipay = new PackageInfo();
    alipay.packageName = "com.eg.android.AlipayGphone";
    shadowOf(activity.getPackageManager()).installPackage(alipay);
    assertEquals("FACE_ALIPAY_SDK", module.nativeFetchBizCode().getString("bizCode"));
  }

  @Test
  public void certifyCallsTheCallbackOnceTheServiceAnswers() {
    JSONObject params = new JSONObject();
    params.put("url", "https://example.com/certify");
    params.put("certifyId", "c1");
    params.put("bizCode", "FACE_SDK");
    List<Object> replies = new ArrayList<>();
    module.nativeCertify(params, replies::add);
    // The reply has already arrived when nativeCertify returns, so the callback runs synchronously
    // here.
    assertEquals(1, replies.size());
    // For complete params the stub answers 9001, and the module replies with code 200 as a number.
    assertEquals(200, ((JSONObject) replies.get(0)).getIntValue("code"));
    // a failed certification is not replied as 200
    params.remove("certifyId");
    module.nativeCertify(params, replies::add);
    // Without certifyId the stub answers 4000, and the reply passes it through as the string code.
    assertEquals("4000", ((JSONObject) replies.get(1)).getString("code"));
    // with no callback nothing is started, not even params are read
    module.nativeCertify(null, null);
  }
}
