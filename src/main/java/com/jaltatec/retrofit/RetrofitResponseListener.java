/*
 * Callback for a request's lifecycle: before it runs, then success or error.
 */
package com.jaltatec.retrofit;

import java.util.ArrayList;

import org.json.JSONObject;

public interface RetrofitResponseListener {

    void onPreExecute();

    /**
     * The tag lets one listener tell apart several requests' responses.
     */
    void onSuccess(int responseCode, JSONObject response, String tag);

    void onError(int responseCode, ArrayList<String> response);

}
