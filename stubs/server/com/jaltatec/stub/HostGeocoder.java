// Stand-in for the host's geocoder: Robolectric's Geocoder knows no places, so this Robolectric
// shadow names the nearest of the stub data's cities. Used by the start runner and the tests.
package com.jaltatec.stub;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class HostGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.ENGLISH);
        address.setLocality((String) CatalogServer.nearestCity(latitude, longitude)[0]);
        return Collections.singletonList(address);
    }
}
