/*
 * Gathers a one-time snapshot of the device's radio and network surroundings into public string
 * fields: the serving cell's identity, a network-based latitude and longitude, and Wi-Fi
 * connection details. A signal strength arrives later through a telephony listener. The static
 * factory is the only way to build an instance. It runs the cell, signal, location and Wi-Fi steps
 * in that order, each inside its own catch, so a failure or missing permission in one step leaves
 * that step's fields empty or null while the later steps still run. Callers read the fields
 * directly once the call returns.
 */
package com.alipay.deviceid.module.x;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Base64;

public final class m {
    private Context context;
    // latitude
    public String b;
    // longitude
    public String a;

    // Base64 SSID and BSSID of the current Wi-Fi
    public String d;
    public String c;

    // Wi-Fi RSSI and whether Wi-Fi is connected
    public String f;
    public String e;

    // cell id, LAC, MCC, MNC
    public String i;
    public String j;
    public String g;
    public String h;

    // signal strength reported by the listener
    volatile int k = 0;

    private m() {
    }

    /**
     * Returns as soon as the four steps finish; only k is filled in afterwards, by the telephony
     * callback. Any field whose step failed keeps its default: null for strings and 0 for k.
     */
    public static m a(Context context) {
        m snapshot = new m();
        snapshot.context = context;
        int located = 0;

        // cell id
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Every phone type other than CDMA, including one with no radio, takes the GSM branch.
            // A failed cast or lookup there is caught, and the four values stay empty.
            int phoneType = (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)
                    ? TelephonyManager.PHONE_TYPE_CDMA : TelephonyManager.PHONE_TYPE_GSM;
            String mccStr = "", mncStr = "";
            String cellIdTmp = "";
            String lacTmp = "";
            if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                try {
                    CdmaCellLocation cdmaCellLocation = ((CdmaCellLocation) tm.getCellLocation());
                    if (cdmaCellLocation != null) {
                        lacTmp = String.valueOf(cdmaCellLocation.getNetworkId());
                        String operator = tm.getNetworkOperator();
                        if (operator != null && !operator.equals("")) {
                            // The first three digits of the operator code are the MCC. CDMA takes
                            // its MNC from the system id rather than from the operator string.
                            mccStr = operator.substring(0, 3);
                        }
                        mncStr = String.valueOf(cdmaCellLocation.getSystemId());
                        cellIdTmp = String.valueOf(cdmaCellLocation.getBaseStationId());
                    }
                } catch (Exception ex) {

                }


            } else {
                try {
                    GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                    if (location != null) {
                        final String operator = tm.getNetworkOperator();
                        if (operator != null) {
                            if (!operator.equals("")) {
                                // 取前3位
                                mccStr = tm.getNetworkOperator().substring(0, 3);
                                // An operator code of 12345 gives MCC 123 and MNC 45. Digits past
                                // the fifth are dropped, so a three-digit MNC is cut to two.
                                mncStr = tm.getNetworkOperator().substring(3, 5);
                            }
                        }
                        cellIdTmp = String.valueOf(location.getCid());
                        lacTmp = String.valueOf(location.getLac());
                    }
                } catch (Exception e) {
                }
            }
            // These assignments run even when a branch was skipped or threw, so the fields hold
            // empty strings in that case. They stay null only if the outer block throws first, for
            // example when the telephony service is missing.
            snapshot.g = mccStr;
            snapshot.h = mncStr;
            snapshot.i = cellIdTmp;
            snapshot.j = lacTmp;
        } catch (Throwable t) {

        }

        try {
            //信号强度监听
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                PhoneStateListener phoneStateListener =new PhoneStateListener() {

                    /* Get the Signal strength  */
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        if (signalStrength.isGsm()) {
                            // 99 is the GSM value for unknown and is stored unconverted. Other
                            // readings are ASU and are converted to dBm; for example, 20 gives 20
                            // * 2 - 113 = -73.
                            if (signalStrength.getGsmSignalStrength() != 99)
                                snapshot.k = signalStrength.getGsmSignalStrength() * 2 - 113;
                            else
                                snapshot.k = signalStrength.getGsmSignalStrength();
                        } else {
                            snapshot.k = signalStrength.getCdmaDbm();
                        }
                        // one reading is kept; release the listener so it does not hold the snapshot
                        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);

                    }
                };
                // Registration returns at once, so the factory usually returns before the first
                // reading arrives; until then k is 0.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        } catch (Throwable th) {
        }

        // location
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                n locationUpdateListener = new n();
                // Updates are delivered to the main looper, so the calling thread needs no looper
                // of its own. They are removed on the next line, and the position is then read
                // from the provider's last known fix, which may be old.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 300000L, 0.0f,
                        locationUpdateListener, Looper.getMainLooper());
                locationManager.removeUpdates(locationUpdateListener);
                Location location = locationManager.getLastKnownLocation(
                        LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    // Coordinates are stored as decimal strings of the double. Setting located
                    // keeps the CDMA fallback below from running.
                    snapshot.b = "" + location.getLatitude();
                    snapshot.a = "" + location.getLongitude();
                    located = 1;
                }
            }
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // fall back to the CDMA base station position (units of 0.25 seconds)
            if (located == 0 && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                CdmaCellLocation location = (CdmaCellLocation) tm.getCellLocation();
                if (location != null && com.alipay.deviceid.module.x.e.a(snapshot.b)
                        && com.alipay.deviceid.module.x.e.a(snapshot.a)) {
                    // A base station latitude of 432000 gives 432000 / 14400.0 = 30.0, which is
                    // stored as "30.0".
                    snapshot.b = "" + location.getBaseStationLatitude() / 14400.0;
                    snapshot.a = "" + location.getBaseStationLongitude() / 14400.0;
                }
            }
        } catch (Exception ex) {
        }


        // bssid && ssid
        try {
            //手机是否已连接网络
            snapshot.e = String.valueOf(((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected());

            // e is set whether or not Wi-Fi is enabled. c, d and f stay null when Wi-Fi is off or
            // when any call in this block throws, including a call on a null network info above.
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // 查看Wifi是否开启
            if (wifi.isWifiEnabled()) {
                WifiInfo info = wifi.getConnectionInfo();
                snapshot.c = info.getBSSID();
                // The SSID bytes use the platform charset. With only URL_SAFE set, the encoded
                // text uses - and _ in place of + and /, and it ends with a line break.
                snapshot.d = Base64.encodeToString(info.getSSID().getBytes(), Base64.URL_SAFE);
                // The RSSI is in dBm, as reported by the Wi-Fi service.
                snapshot.f = String.valueOf(info.getRssi());
            }
        } catch (Exception ex) {
        }

        return snapshot;
    }
}
