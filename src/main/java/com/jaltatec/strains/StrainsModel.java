/*
 * Fetches one page of strains with a GET call and hands the raw JSON, or the first error message,
 * to the caller's listener; it also filters a list down to one strain type.
 */
package com.jaltatec.strains;

import com.jaltatec.Jaltatec;
import com.jaltatec.model.StrainObject;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Model for the strain list. It hands a page of strains to the listener as raw JSON and narrows a
 * loaded list to one strain type.
 */
class StrainsModel implements StrainsList.Model {

    /**
     * Strain type codes by the index getFilteredList takes.
     */
    private static final String[] TYPES = {Constants.Strains.HYBRID, Constants.Strains.INDICA, Constants.Strains.SATIVA};

    /**
     * Set by cancelRequest and cleared at the start of each loadStrains. While it is set, answers
     * and errors are dropped, but the call itself still runs and onStartLoading is still reported.
     */
    private boolean isCancelled = false;

    @Override
    public void loadStrains(String url, OnStrainsListener listener) {
        isCancelled = false;
        NetworkCall.with(Jaltatec.getContext()).setEndPoint(url)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        listener.onStartLoading();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, String message) {
                        if (!isCancelled) {
                            listener.onReceived(response.toString());
                        }
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        // The error is logged even when the request was cancelled.
                        Logger.e("Response Error", errors.get(0));
                        if (!isCancelled) {
                            listener.onError(errors.get(0));
                        }
                    }
                }).makeCall();
    }

    @Override
    public void cancelRequest() {
        isCancelled = true;
    }

    @Override
    public ArrayList<StrainObject.ResultsBean> getFilteredList(List<StrainObject.ResultsBean> strains, int type) {
        ArrayList<StrainObject.ResultsBean> filtered = new ArrayList<>();
        for (StrainObject.ResultsBean strain : strains) {
            // Null entries and strains without a type are skipped, and the code match ignores
            // case. type must be 0, 1 or 2, the range of TYPES.
            if (strain != null && strain.getType() != null && TYPES[type].equalsIgnoreCase(strain.getType().getShort())) {
                filtered.add(strain);
            }
        }
        return filtered;
    }
}
