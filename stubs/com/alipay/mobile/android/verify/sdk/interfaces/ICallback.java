// Stand-in for the identity-verification SDK's ICallback: the service's answer.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
  void onResponse(Map<String, String> response);
}
