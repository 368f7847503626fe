/*
 * Lazily built singleton that wraps a Retrofit proxy of GoogleApi, with Gson parsing the replies.
 * Callbacks run through NetworkCall.MAIN_THREAD, so they reach callers on the Android main thread.
 */
package com.jaltatec.retrofit;

import com.jaltatec.model.GoogleTimeZone;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Google's web APIs through GoogleApi, on the same HTTP client (and server setting) as
 * NetworkCall.
 */
public class GoogleApiClient {

    private static GoogleApiClient mInstance;
    private final GoogleApi mApi;

    private GoogleApiClient() {
        mApi = new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/")
                .client(NetworkCall.HTTP_CLIENT)
                .callbackExecutor(NetworkCall.MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GoogleApi.class);
    }

    /**
     * synchronized so that two threads calling at first use still build only one instance and one
     * Retrofit proxy.
     */
    public static synchronized GoogleApiClient getInstance() {
        if (mInstance == null) {
            mInstance = new GoogleApiClient();
        }
        return mInstance;
    }

    /**
     * Asynchronous: it returns at once and the callback runs later on the main thread. The three
     * strings go to GoogleApi unchanged.
     */
    public void getTimeZone(String latLng, String timestamp, String key, Callback<GoogleTimeZone> callback) {
        mApi.getTimeZone(latLng, timestamp, key).enqueue(callback);
    }
}
