package com.sylatia.bolang.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Device settings checks.
 */
public class NetWorkBox {

    /**
     * Whether location is switched on, by satellite or by network; BLE scans find nothing without
     * it.
     */
    public static boolean isGpsOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough, so a phone with only network location on reports
        // true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
