/*
 * Retrofit call for the Google Maps time zone lookup, returning a parsed GoogleTimeZone.
 */
package com.jaltatec.retrofit;

import com.jaltatec.model.GoogleTimeZone;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface GoogleApi {
    /**
     * The leading slash makes this path replace any path on the base URL.
     */
    @POST("/maps/api/timezone/json")
    Call<GoogleTimeZone> getTimeZone(@Query("location") String latLng,
                                      @Query("timestamp") String timeStamp,
                                      @Query("key") String apiKey
    );
}
