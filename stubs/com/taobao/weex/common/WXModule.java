// Stand-in for Weex's WXModule (uni-app runtime host): the base of a native module.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
  /**
   * Weex's base class also has lifecycle hooks.
   */
  public WXSDKInstance mWXSDKInstance;
}
