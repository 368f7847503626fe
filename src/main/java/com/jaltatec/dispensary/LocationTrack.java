/*
 * Reads one last known fix in the constructor and never refreshes it, so a caller sees the same
 * position for the object's whole life. The constructor tries the GPS provider first and then the
 * network provider. Callers check canGetLocation before reading latitude and longitude.
 */
package com.jaltatec.dispensary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known location from Android's LocationManager. canGetLocation is false
 * without the location permission or an enabled provider; without a fix the coordinates are 0.
 */
public class LocationTrack {

    private boolean canGetLocation = false;
    private Location mLocation;

    public LocationTrack(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The loop stops at the first enabled provider that has a cached fix, so an enabled GPS
        // with no fix still lets the network provider supply one. canGetLocation turns true as
        // soon as any provider is enabled, even when both providers return null.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                canGetLocation = true;
                mLocation = manager.getLastKnownLocation(provider);
                if (mLocation != null) {
                    break;
                }
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return mLocation == null ? 0 : mLocation.getLatitude();
    }

    public double getLongitude() {
        return mLocation == null ? 0 : mLocation.getLongitude();
    }
}
