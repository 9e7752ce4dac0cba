/*
 * Robolectric tests that set up shadowed telephony, location and Wi-Fi services on the test
 * application, call m.a on it and check the string fields of the snapshot it returns. Each test
 * configures the shadows before the call, because the asserted fields are already filled when m.a
 * returns. The signal helper works the other way round: it takes the snapshot first and pushes a
 * signal strength afterwards, so field k is updated after m.a has returned.
 */
package com.alipay.deviceid.module.x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class MTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * tm and lm come from the same application that m.a receives, so changes made through their
     * shadows are what m.a sees.
     */
    private final TelephonyManager tm = app.getSystemService(TelephonyManager.class);
    private final LocationManager lm = app.getSystemService(LocationManager.class);

    private void wifi(boolean on) {
        // The last argument is the connected flag, so wifi(false) gives a Wi-Fi network that is
        // available but not connected.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, on));
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(on);
        // Connection info is set even when Wi-Fi is off; the wifi-off test shows that the snapshot
        // then leaves BSSID, SSID and RSSI null.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("0a:1b:2c:3d:4e:5f");
        shadowOf(info).setSSID("traffic");
        shadowOf(info).setRssi(-55);
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void snapshotOfGsmPhoneWithNetworkLocationAndWifi() {
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(tm).setNetworkOperator("46001");
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(4660, 12345);
        shadowOf(tm).setCellLocation(cell);
        // With the network provider enabled, the coordinates come from its last known location;
        // the CDMA test covers the case where it is disabled.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(31.25);
        location.setLongitude(121.5);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        wifi(true);

        m snapshot = m.a(app);

        // The operator string 46001 splits into its first three digits, 460, in g and the rest,
        // 01, in h.
        assertEquals("460", snapshot.g);
        assertEquals("01", snapshot.h);
        // The GSM cid 12345 goes to i and the lac 4660 to j, both as decimal strings.
        assertEquals("12345", snapshot.i);
        assertEquals("4660", snapshot.j);
        // Latitude goes to b and longitude to a.
        assertEquals("31.25", snapshot.b);
        assertEquals("121.5", snapshot.a);
        // e holds the Wi-Fi state as the text true; the wifi-off test expects false.
        assertEquals("true", snapshot.e);
        assertEquals("0a:1b:2c:3d:4e:5f", snapshot.c);
        assertEquals("InRyYWZmaWMi\n", snapshot.d);
        assertEquals("-55", snapshot.f);
    }

    @Test
    public void cdmaPhoneFallsBackToBaseStationWhenNetworkProviderIsOff() {
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        shadowOf(tm).setNetworkOperator("46003");
        CdmaCellLocation cell = new CdmaCellLocation();
        // The arguments are base station id 7, latitude and longitude in quarter seconds, system
        // id 13824 and network id 9. So 450000 / 14400 = 31.25 and 1749600 / 14400 = 121.5
        // degrees, the coordinates asserted below.
        cell.setCellLocationData(7, 450000, 1749600, 13824, 9);
        shadowOf(tm).setCellLocation(cell);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        m snapshot = m.a(app);

        assertEquals("460", snapshot.g);
        // For CDMA, h takes the system id rather than the 03 from 46003, while g still takes the
        // operator's first three digits.
        assertEquals("13824", snapshot.h);
        assertEquals("7", snapshot.i);
        assertEquals("9", snapshot.j);
        assertEquals("31.25", snapshot.b);
        assertEquals("121.5", snapshot.a);
    }

    @Test
    public void wifiOffLeavesBssidSsidAndRssiUnset() {
        wifi(false);

        m snapshot = m.a(app);

        assertEquals("false", snapshot.e);
        assertNull(snapshot.c);
        assertNull(snapshot.d);
        assertNull(snapshot.f);
    }

    /**
     * The strength is set only after m.a has returned, so a nonzero k shows that it is filled by a
     * listener registered during m.a, not read at call time.
     */
    private int signal(CellSignalStrength strength) {
        m snapshot = m.a(app);
        shadowOf(tm).setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(strength)).build());
        return snapshot.k;
    }

    @Test
    public void listenerTurnsSignalStrengthIntoDbm() {
        assertEquals(-89, signal(new CellSignalStrengthGsm(-89, 0, 0)));
        // A GSM strength built with no values yields 99 rather than a negative dBm.
        assertEquals(99, signal(new CellSignalStrengthGsm()));
        // For CDMA, k takes the first argument, the CDMA dBm of -95, not the EVDO dBm of -90.
        assertEquals(-95, signal(new CellSignalStrengthCdma(-95, -100, -90, -100, 8)));
    }
}
