/*
 * Keeps app-wide state in static fields that the rest of the app reads through static getters.
 * onCreate stores the application context, creates the preferences helper and installs the default
 * font. A fixed pair of default coordinates backs getDefaultLocation, and setMyLocation records
 * the last device location for later reads. Both LatLng and Location forms are offered, and
 * toLocation builds a new Location from a LatLng on each call.
 */
package com.jaltatec;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.jaltatec.util.PrefUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: holds the app context, the default city shown without a device location, and
 * the last known device location.
 */
public class Jaltatec extends Application {

    private static final double DEFAULT_LATITUDE = 34.0522;
    private static final double DEFAULT_LONGITUDE = -118.2437;

    private static Context mContext;
    private static LatLng mMyLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getContext returns a value for anything that runs after this point;
        // before onCreate runs it returns null.
        mContext = getApplicationContext();
        PrefUtils.create(this);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_source_sans_pro_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    public static Context getContext() {
        return mContext;
    }

    public static Location getDefaultLocation() {
        return toLocation(getDefaultLocationLatLng());
    }

    public static LatLng getDefaultLocationLatLng() {
        return new LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);
    }

    public static Location getMyLocation() {
        // Returns null until setMyLocation has been given a value. Each call builds a new
        // Location, so changing the returned object leaves the stored point as it was.
        return mMyLocation == null ? null : toLocation(mMyLocation);
    }

    public static LatLng getMyLocationLatLng() {
        return mMyLocation;
    }

    public static void setMyLocation(LatLng latLng) {
        mMyLocation = latLng;
    }

    private static Location toLocation(LatLng latLng) {
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }
}
