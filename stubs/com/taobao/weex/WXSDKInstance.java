// Stand-in for Weex's WXSDKInstance (uni-app runtime host): the page a module runs in.
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {
  private final Context mContext;

  public WXSDKInstance(Context context) {
    mContext = context;
  }

  public Context getContext() {
    return mContext;
  }
}
