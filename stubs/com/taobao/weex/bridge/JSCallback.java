// Stand-in for Weex's JSCallback (uni-app runtime host): a JavaScript callback.
package com.taobao.weex.bridge;

public interface JSCallback {
  /**
   * Weex's interface also has invokeAndKeepAlive.
   */
  void invoke(Object data);
}
