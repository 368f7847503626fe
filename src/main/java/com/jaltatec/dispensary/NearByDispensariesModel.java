/*
 * Looks up a city name for a location off the main thread and hands it to a listener. With no
 * listener, findCityName returns without doing anything. Otherwise an AsyncTask runs a Geocoder on
 * the thread pool executor, so several lookups can run at once. onPostExecute then passes the
 * locality back on the main thread, or an empty string when none was found.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import com.jaltatec.util.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

class NearByDispensariesModel implements NearByDispensaries.Model {

    private static final String TAG = NearByDispensariesModel.class.getName();

    @Override
    public void findCityName(Context context, final Location location, DispensaryEventListener listener) {
        if (listener == null) return;
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String address = "";
                // Locale.ENGLISH makes the returned place names come back in English.
                Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                try {
                    // Asks for at most one address. Only its locality is used; the result stays ""
                    // when the list is null or empty, the locality is null, or an IOException occurs.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                    if (addresses != null && addresses.size() > 0 && addresses.get(0).getLocality() != null) {
                        address = addresses.get(0).getLocality();
                    }
                } catch (IOException e) {
                    Logger.e(TAG, e.getMessage());
                }
                return address;
            }

            @Override
            protected void onPostExecute(String s) {
                // Runs on the main thread, so the listener can update views directly.
                listener.onCityNameFound(s);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
