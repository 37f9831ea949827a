package com.sylatia.bolang.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * One-shot location for the bind and connection records that are uploaded with a position.
 */
public class LocationUtil {

    /**
     * Hands the position to doSomeToLocation once: the last known fix when there is one, otherwise
     * the next fix of the first enabled provider. Without a location permission, or with location
     * off, nothing is handed on and no record is uploaded.
     */
    public static void startLocation(Context context, DoSomeToLocation doSomeToLocation) {
        // Either fine or coarse permission is enough. The method returns only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed, in the order LocationManager gives them.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            // The first provider holding a cached fix wins, however old that fix is.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                doSomeToLocation.doSomeToLocation(location.getLongitude(), location.getLatitude());
                return;
            }
        }
        // With no enabled provider nothing is requested, and the callback never runs.
        if (!providers.isEmpty()) {
            // The update is requested from the first provider only. Its listener runs once, on the
            // main looper, so doSomeToLocation is called on the main thread.
            locationManager.requestSingleUpdate(providers.get(0), new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    doSomeToLocation.doSomeToLocation(location.getLongitude(), location.getLatitude());
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        }
    }

    public interface DoSomeToLocation {
        /**
         * Longitude comes first, then latitude.
         */
        void doSomeToLocation(double longitude, double latitude);
    }
}
