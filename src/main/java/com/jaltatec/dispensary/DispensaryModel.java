/*
 * Looks up the city name for a location with the platform Geocoder on AsyncTask's thread pool,
 * then reports it to the listener on the main thread.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import com.jaltatec.util.Logger;

import java.util.List;
import java.util.Locale;

class DispensaryModel implements Dispensary.Model {
    private static final String TAG = DispensaryModel.class.getName();

    @Override
    public void findCityName(Context context, Location location, DispensaryEventListener listener) {
        // Without a listener the geocoder lookup is skipped.
        if (listener == null) return;
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String cityName = "";
                Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                try {
                    // Asks for one English address. Any exception, including one from an empty
                    // result list, is logged and leaves the name empty. A found address with no
                    // locality yields null.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                    cityName = addresses.get(0).getLocality();
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
                return cityName;
            }

            @Override
            protected void onPostExecute(String city) {
                listener.onCityNameFound(city);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
