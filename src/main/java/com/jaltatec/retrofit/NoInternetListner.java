/*
 * Callback fired when a request cannot proceed without internet access.
 */
package com.jaltatec.retrofit;

public interface NoInternetListner {
    void onNoInternet();
}
