// Stand-in for the Google Maps SDK (com.google.android.gms.maps): Google Play services are not available here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** A new target and zoom; a null target or NaN zoom keeps the current one. */
public final class CameraUpdate {
    private final LatLng mTarget;
    private final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(mTarget != null ? mTarget : current.target, Float.isNaN(mZoom) ? current.zoom : mZoom);
    }
}
