/*
 * Runs the pieces one after another in a single Robolectric test and prints their results instead
 * of asserting them. The FaceRecognition module gets a Weex instance wrapping a set-up activity
 * before either method runs, as the module tests do. The bizCode it fetches is then fed into the
 * certify parameters. The GSM operator and cell are set on the activity's telephony shadow before
 * m.a, so the printed mcc, mnc, cid and lac come from them.
 */
package com.dorridex.traffic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.alibaba.fastjson.JSONObject;
import com.alipay.deviceid.module.x.m;
import com.dorridex.traffic.wxapi.WXEntryActivity;
import com.taobao.weex.WXSDKInstance;

import io.dcloud.uniplugin.FaceRecognition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: plays the uni-app runtime, a caller of the device snapshot and WeChat, and prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    FaceRecognition module = new FaceRecognition();
    module.mWXSDKInstance = new WXSDKInstance(activity);
    JSONObject bizCode = module.nativeFetchBizCode();
    System.out.println("nativeFetchBizCode: " + bizCode);
    JSONObject params = new JSONObject();
    params.put("url", "https://example.com/certify");
    params.put("certifyId", "certify-1");
    params.put("bizCode", bizCode.getString("bizCode"));
    // The module test shows the reply arrives before nativeCertify returns, so this line prints
    // ahead of the snapshot output.
    module.nativeCertify(params, data -> System.out.println("nativeCertify: " + data));

    TelephonyManager tm = activity.getSystemService(TelephonyManager.class);
    shadowOf(tm).setNetworkOperator("46001");
    GsmCellLocation cell = new GsmCellLocation();
    cell.setLacAndCid(4660, 12345);
    shadowOf(tm).setCellLocation(cell);
    // No location or Wi-Fi is set up here, so those printed fields show whatever m.a finds in a
    // bare Robolectric environment.
    m snapshot = m.a(activity);
    System.out.println("m.a: mcc " + snapshot.g + ", mnc " + snapshot.h + ", cid " + snapshot.i
        + ", lac " + snapshot.j + ", lat " + snapshot.b + ", lon " + snapshot.a + ", wifi " + snapshot.e
        + ", bssid " + snapshot.c + ", rssi " + snapshot.f + ", ssid " + snapshot.d);

    Intent intent = new Intent().setComponent(
        new ComponentName(activity, "com.dorridex.traffic.wxapi.WXEntryActivity"));
    // resolveActivity returns null when the manifest declares no such activity, and this line
    // would then throw a NullPointerException.
    System.out.println("WeChat intent resolves to: "
        + activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    // isFinishing is true after setup only if the activity called finish while it was being
    // created.
    System.out.println("WXEntryActivity finished: "
        + Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
  }
}
