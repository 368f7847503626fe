// Stand-in for the Google Maps SDK (com.google.android.gms.maps): Google Play services are not available here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/** A marker on the stand-in map; it keeps its tag after it is removed. */
public final class Marker {
    private final List<Marker> mMarkers;
    private final View mMapView;
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mZIndex;
    private Object mTag;

    /** Made by GoogleMap.addMarker, which passes its marker list and the view that draws them. */
    public Marker(MarkerOptions options, List<Marker> markers, View mapView) {
        mPosition = options.mPosition;
        mIcon = options.mIcon;
        mMarkers = markers;
        mMapView = mapView;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        mMapView.postInvalidate();
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mMapView.postInvalidate();
    }

    /** The icon's bitmap, or null for a marker without one (drawn and tapped as nothing). */
    public Bitmap getIconBitmap() {
        return mIcon == null ? null : mIcon.mBitmap;
    }

    public float getZIndex() {
        return mZIndex;
    }

    public void setZIndex(float zIndex) {
        mZIndex = zIndex;
        mMapView.postInvalidate();
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void remove() {
        if (mMarkers.remove(this)) {
            mMapView.postInvalidate();
        }
    }
}
