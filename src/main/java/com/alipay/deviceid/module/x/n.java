/*
 * A location listener whose only callback has an empty body, so every update it receives is
 * dropped.
 */
package com.alipay.deviceid.module.x;

import android.location.Location;
import android.location.LocationListener;

// listener handed to requestLocationUpdates; m reads the last known location instead
public final class n implements LocationListener {
    public void onLocationChanged(Location location) {
    }
}
