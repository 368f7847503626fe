// Stand-in for the Google Maps SDK (com.google.android.gms.maps): Google Play services are not available here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
