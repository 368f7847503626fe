/*
 * Fetches a strain's details with one GET request to the given endpoint and passes the request's
 * progress to the listener. The listener hears onStartLoading first, then either onReceived with
 * the raw response text or onError with a message. The presenter in this package is the usual
 * listener.
 */
package com.jaltatec.strains;

import com.jaltatec.Jaltatec;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.util.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

class StrainDetailsModel implements StrainDetails.Model {
    @Override
    public void loadStrainDetail(String endPoint, OnStrainDetailListener listener) {

        // Each callback of the network request below maps onto one listener method, so the
        // listener never sees the network layer's types.
        NetworkCall.with(Jaltatec.getContext()).setEndPoint(endPoint)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        listener.onStartLoading();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, String message) {
                        Logger.e("Response", response.toString());
                        Logger.e("Response", "code" + code);
                        // The whole JSON body goes on as text, and parsing it is left to the
                        // listener.
                        listener.onReceived(response.toString());
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        // Only the first message in the error list reaches the listener.
                        Logger.e("Response Error", errors.get(0));
                        listener.onError(errors.get(0));
                    }
                }).makeCall();
    }

    @Override
    public void cancelRequest() {

    }

}
