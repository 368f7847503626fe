// Stand-in for the Google Maps SDK (com.google.android.gms.maps): Google Play services are not available here.
package com.google.android.gms.maps;

/** The stand-in map draws no toolbar or other controls. */
public final class UiSettings {
    public void setMapToolbarEnabled(boolean enabled) {
    }
}
