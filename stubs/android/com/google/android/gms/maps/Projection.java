// Stand-in for the Google Maps SDK (com.google.android.gms.maps): Google Play services are not available here.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Web Mercator around the camera target for a view of the given size: the world is 256 dp wide
 * at zoom 0 and doubles with each zoom level. Fixed at the camera of the moment it was made.
 */
public final class Projection {
    private final double mWorld;
    private final double mCenterX;
    private final double mCenterY;
    private final int mWidth;
    private final int mHeight;

    Projection(CameraPosition camera, int width, int height, float density) {
        mWorld = 256.0 * density * Math.pow(2.0, camera.zoom);
        mCenterX = worldX(camera.target);
        mCenterY = worldY(camera.target);
        mWidth = width;
        mHeight = height;
    }

    private double worldX(LatLng latLng) {
        return (latLng.longitude + 180.0) / 360.0 * mWorld;
    }

    private double worldY(LatLng latLng) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latLng.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * mWorld;
    }

    private LatLng fromScreen(double x, double y) {
        double worldX = mCenterX + x - mWidth / 2.0;
        double worldY = mCenterY + y - mHeight / 2.0;
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(Math.PI * (1 - 2 * worldY / mWorld))) - Math.PI / 2);
        return new LatLng(lat, worldX / mWorld * 360.0 - 180.0);
    }

    /** The nearest copy of the point east or west, as the map repeats around the globe. */
    public Point toScreenLocation(LatLng location) {
        double dx = worldX(location) - mCenterX;
        dx -= Math.floor(dx / mWorld + 0.5) * mWorld;
        return new Point((int) Math.round(mWidth / 2.0 + dx), (int) Math.round(mHeight / 2.0 + worldY(location) - mCenterY));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreen(0, mHeight), fromScreen(mWidth, 0)));
    }
}
