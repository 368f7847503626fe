/*
 * Sends a review to the reviews endpoint as an anonymous submission. addReview builds a form of
 * name, email, rounded rating, comment, content type and target id. The network helper then
 * invokes the listener: loading before the call, a fixed success string resource on success, and
 * the first server error message on failure. The dispensary and strain branches build the same
 * request except for the content_type value.
 */
package com.jaltatec.review;

import com.jaltatec.R;
import com.jaltatec.Jaltatec;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

class AddReviewModel implements AddReview.Model {

    @Override
    public void addReview(int type, String id, String fullName, String email, String comment, String rating, ReviewListener listener) {
        // Only the two known types send anything; any other type returns with no request and no
        // listener call.
        if (type == Constants.DISPENSARY) {
            HashMap<String, String> requestBody = new HashMap<>();
            requestBody.put("anonymous_user_name", fullName);
            requestBody.put("anonymous_user_email", email);
            // The rating arrives as a decimal string and is rounded half up to a whole number,
            // e.g. "4.5" becomes "5" and "3.0" becomes "3". A non-numeric string would make
            // parseDouble throw NumberFormatException.
            requestBody.put("rating", String.valueOf(Math.round(Double.parseDouble(rating))));
            requestBody.put("comment", comment);
            // content_type tells the server which kind of object object_id refers to.
            requestBody.put("content_type", "dispensary");
            requestBody.put("object_id", id);

            NetworkCall.with(Jaltatec.getContext())
                    .setEndPoint("https://api.leafguide.example/api/v6/reviews/")
                    .setRequestParams(requestBody)
                    .setResponseListener(new RetrofitResponseListener() {

                        @Override
                        public void onPreExecute() {
                            // Fires before the request runs so the presenter can show its progress
                            // dialog.
                            listener.onLoadingStarted();
                        }

                        @Override
                        public void onSuccess(int code, JSONObject success, String message) {
                            Logger.e("Response", success.toString());
                            Logger.e("Response", "code" + code);
                            // The response body is only logged; the caller receives the same
                            // success resource id whatever it contains.
                            listener.onSuccess(R.string.review_success_message);
                        }

                        @Override
                        public void onError(int code, ArrayList<String> message) {
                            Logger.e("Response Error", message.get(0));
                            // Only the first entry of the error list is logged and passed on, so
                            // the user sees a single message.
                            listener.onError(message.get(0));

                        }

                    })
                    .makeCall();
        } else if (type == Constants.STRAIN) {
            HashMap<String, String> requestBody = new HashMap<>();
            requestBody.put("anonymous_user_name", fullName);
            requestBody.put("anonymous_user_email", email);
            requestBody.put("rating", String.valueOf(Math.round(Double.parseDouble(rating))));
            requestBody.put("comment", comment);
            requestBody.put("content_type", "strain");
            requestBody.put("object_id", id);

            NetworkCall.with(Jaltatec.getContext())
                    .setEndPoint("https://api.leafguide.example/api/v6/reviews/")
                    .setRequestParams(requestBody)
                    .setResponseListener(new RetrofitResponseListener() {

                        @Override
                        public void onPreExecute() {
                            listener.onLoadingStarted();
                        }

                        @Override
                        public void onSuccess(int code, JSONObject success, String message) {
                            Logger.e("Response", success.toString());
                            Logger.e("Response", "code" + code);
                            listener.onSuccess(R.string.review_success_message);
                        }

                        @Override
                        public void onError(int code, ArrayList<String> message) {
                            Logger.e("Response Error", message.get(0));
                            listener.onError(message.get(0));

                        }

                    })
                    .makeCall();
        }

    }

    @Override
    public void cancelRequest() {

    }
}
