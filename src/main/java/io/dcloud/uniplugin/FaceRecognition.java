/*
 * A Weex module that exposes two script calls for identity verification through the verify SDK.
 * The first synchronously returns the SDK's biz code for the current context. The second forwards
 * url, certifyId and bizCode to the SDK's service and reports the outcome through the script
 * callback.
 */
package io.dcloud.uniplugin;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.Map;

public class FaceRecognition extends WXModule {

  /**
   * Runs off the UI thread, and the script receives the returned JSON directly as the call's
   * result.
   */
  @JSMethod(uiThread = false)
  public JSONObject nativeFetchBizCode() {
    JSONObject res = new JSONObject();
    res.put("bizCode", ServiceFactory.build().getBizCode(mWXSDKInstance.getContext()));
    return res;
  }

  @JSMethod(uiThread = true)
  public void nativeCertify(JSONObject params, final JSCallback callback) {
    // Without a callback there is nowhere to report the result, so the service is never started.
    if (callback == null) {
      return;
    }
    JSONObject param = new JSONObject();
    param.put("url", params.getString("url"));
    param.put("certifyId", params.getString("certifyId"));
    param.put("bizCode", params.getString("bizCode"));
    // The instance context is cast to Activity, so this module must run in an Activity-backed
    // instance; otherwise the cast throws before the service starts.
    ServiceFactory.build().startService((Activity)mWXSDKInstance.getContext(), param , new ICallback() {
      @Override
      public void onResponse(Map<String, String> map) {
        // "9001" replies 200; any other result status (cancelled, failed) is replied as the code
        Object code = map.get("resultStatus");
        if ("9001".equals(code)) {
          code = 200;
        }
        JSONObject res = new JSONObject();
        res.put("code", code);
        callback.invoke(res);
      }
    });


  }

}
