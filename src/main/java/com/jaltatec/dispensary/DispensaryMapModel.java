/*
 * Backs the dispensary map screen. It builds a bounding-box query for the dispensaries endpoint
 * and runs it through NetworkCall, handing the JSON text to an OnDispensaryListener. Two list jobs
 * run on AsyncTask's thread pool and post their results to the same listener on the main thread:
 * picking entries not yet shown, and filtering by the delivery, store and type preferences. It
 * also works out whether a dispensary is open now from its weekly hours and time zone. It keeps no
 * fields, so each call stands alone.
 */
package com.jaltatec.dispensary;

import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLngBounds;
import com.jaltatec.Jaltatec;
import com.jaltatec.model.DispensaryObject.ResultsBean;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.util.Logger;
import com.jaltatec.util.PrefUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

class DispensaryMapModel implements DispensaryMap.Model {

    @Override
    public void loadDispensaries(LatLngBounds latLngBounds, String strainName, final OnDispensaryListener listener) {
        final String nelat = String.valueOf(latLngBounds.northeast.latitude);
        final String nelng = String.valueOf(latLngBounds.northeast.longitude);
        final String swlat = String.valueOf(latLngBounds.southwest.latitude);
        final String swlng = String.valueOf(latLngBounds.southwest.longitude);
        String url;
        if (strainName.isEmpty()) {
            url = "https://api.strainfinder.example/api/v6/dispensaries/" + "?limit=100&neLat=" + nelat + "&neLng=" + nelng + "&swLat=" + swlat + "&swLng=" + swlng;
        } else {
            // With a strain, Uri.encode percent-encodes the name so spaces or ampersands in it
            // cannot split the query, and format=json is appended. The unfiltered URL leaves that
            // parameter out.
            url = "https://api.strainfinder.example/api/v6/dispensaries/" + "?limit=100&neLat=" + nelat + "&neLng=" + nelng + "&swLat=" + swlat + "&swLng=" + swlng + "&menu__product__strain=" + Uri.encode(strainName) + "&format=json";
        }
        // The request uses the context from Jaltatec rather than an activity. makeCall is the
        // final step, after endpoint, request type and listener are set.
        NetworkCall.with(Jaltatec.getContext())
                .setEndPoint(url)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        listener.onStartLoading();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject jsonObject, String response) {
                        Logger.e("Response", jsonObject.toString());
                        Logger.e("Response", "code" + code);
                        // The parsed JSONObject is turned back into a string, so the listener
                        // receives text, not the object.
                        listener.onReceived(jsonObject.toString());
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        // Only the first message is logged and forwarded, so the error list must
                        // hold at least one entry.
                        Logger.e("Response Error", errors.get(0));
                        listener.onError(errors.get(0));
                    }
                }).makeCall();
    }

    @Override
    public void getNewDispensaries(List<ResultsBean> oldDispensaries, List<ResultsBean> newDispensaries, OnDispensaryListener listener) {
        if (listener != null) {
            new AsyncTask<Void, Void, List<ResultsBean>>() {
                @Override
                protected List<ResultsBean> doInBackground(Void... voids) {
                    // Keeps the order of newDispensaries, and contains matches entries by
                    // ResultsBean.equals. Example: old [A, B] and new [B, C, D] give [C, D]. An
                    // entry repeated in new and absent from old is kept each time.
                    final List<ResultsBean> newResults = new ArrayList<>(0);
                    for (ResultsBean newDispensary : newDispensaries) {
                        if (!oldDispensaries.contains(newDispensary)) {
                            newResults.add(newDispensary);
                        }
                    }
                    return newResults;
                }

                @Override
                protected void onPostExecute(List<ResultsBean> resultsBeanList) {
                    listener.onNewDispensaries(resultsBeanList);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Returns true when the dispensary is open at this moment in its own zone. operatingHours is
     * indexed Monday first and needs seven entries of HH:mm:ss strings. A parse failure leaves the
     * result false.
     */
    public boolean getWorkingOpenCloseStatus(List<ResultsBean.OperatinghoursSetBean> operatingHours, String timeZone) {
        boolean status = false;

        // The process default zone is swapped so that Calendar.getInstance() reads the
        // dispensary's local day and clock. The saved zone is put back after the try, whether
        // parsing succeeds or fails.
        TimeZone tzCurrent = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
            Calendar c = Calendar.getInstance();
            // Maps Calendar's Sunday=1..Saturday=7 to Monday first. Monday 2 becomes 1, which is
            // index 0. Sunday 1 becomes 0, then 7, which is index 6.
            int day = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (day == 0) day = 7;

            ResultsBean.OperatinghoursSetBean operatinghoursSetBean = operatingHours.get(day - 1);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            String inTime = operatinghoursSetBean.getFrom_hour();
            String outTime = operatinghoursSetBean.getTo_hour();

            Date inDate = simpleDateFormat.parse(inTime);
            Date outDate = simpleDateFormat.parse(outTime);
            Date currentDate = new Date();

            // Copies the parsed time of day onto today's date in the dispensary zone. Example:
            // "09:00:00" to "21:00:00" becomes today 09:00 to 21:00, comparable with the current
            // instant in currentDate.
            Calendar inCal = Calendar.getInstance();
            inCal.setTime(inDate);
            Calendar now = Calendar.getInstance();
            now.set(Calendar.HOUR_OF_DAY, inCal.get(Calendar.HOUR_OF_DAY));
            now.set(Calendar.MINUTE, inCal.get(Calendar.MINUTE));
            now.set(Calendar.SECOND, inCal.get(Calendar.SECOND));
            now.set(Calendar.MILLISECOND, inCal.get(Calendar.MILLISECOND));
            Date startDate = now.getTime();

            // The same calendar now is reused, so endDate falls on startDate's date. A closing
            // time earlier than the opening time therefore gives endDate before startDate.
            inCal.setTime(outDate);
            now.set(Calendar.HOUR_OF_DAY, inCal.get(Calendar.HOUR_OF_DAY));
            now.set(Calendar.MINUTE, inCal.get(Calendar.MINUTE));
            now.set(Calendar.SECOND, inCal.get(Calendar.SECOND));
            now.set(Calendar.MILLISECOND, inCal.get(Calendar.MILLISECOND));
            Date endDate = now.getTime();


            // Order matters. "00:00:00"/"00:00:00" and "24:00:00"/"24:00:00" mean closed. They
            // must be tested before the equal-times branch, which otherwise would read them as
            // open all day. An end before the start, such as "00:00:00" or "02:00:00" after
            // "18:00:00", runs past midnight, so any time after the start is open.
            if (operatinghoursSetBean.getFrom_hour().equalsIgnoreCase("00:00:00") && operatinghoursSetBean.getTo_hour().equalsIgnoreCase("00:00:00")) {
                status = false;
            } else if (operatinghoursSetBean.getFrom_hour().equalsIgnoreCase("24:00:00") && operatinghoursSetBean.getTo_hour().equalsIgnoreCase("24:00:00")) {
                status = false;
            } else if (operatinghoursSetBean.getFrom_hour().equalsIgnoreCase(operatinghoursSetBean.getTo_hour())) {
                status = true;
            } else if (currentDate.getTime() >= startDate.getTime() && currentDate.getTime() > startDate.getTime() && currentDate.getTime() < endDate.getTime()) {
                status = true;
            } else if ((currentDate.getTime() >= startDate.getTime() && currentDate.getTime() > startDate.getTime() && (operatinghoursSetBean.getTo_hour().equalsIgnoreCase("00:00:00") || endDate.getTime() < startDate.getTime()))) {
                status = true;
            }
        } catch (ParseException e) {
        }
        TimeZone.setDefault(tzCurrent);
        return status;
    }

    @Override
    public void filterDispensaries(List<ResultsBean> dispensaries, OnDispensaryListener listener) {
        if (listener != null) {
            new AsyncTask<Void, Void, List<ResultsBean>>() {
                @Override
                protected List<ResultsBean> doInBackground(Void... voids) {
                    final List<ResultsBean> resultsBeans = new ArrayList<>();
                    for (ResultsBean resultsBean : dispensaries) {
                        // Delivery is checked first. A delivering dispensary with KEY_DELIVERY off
                        // falls to the store branch and is kept only with a DI license and
                        // KEY_STORE on.
                        if (resultsBean.isCan_deliver() && PrefUtils.getBoolean("KEY_DELIVERY", true)) {
                            // Type matches are exact and case-insensitive, so RM never also
                            // matches R or M and is added only once. An RM entry depends only on
                            // KEY_RECREATIONAL.
                            if (resultsBean.getType().equalsIgnoreCase("RM") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                                resultsBeans.add(resultsBean);
                            }
                            if (resultsBean.getType().equalsIgnoreCase("R") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                                resultsBeans.add(resultsBean);
                            } else if (resultsBean.getType().equalsIgnoreCase("M") && PrefUtils.getBoolean("KEY_MEDICAL", true)) {
                                resultsBeans.add(resultsBean);
                            }
                        } else if (resultsBean.getLicense_type() != null && resultsBean.getLicense_type().equalsIgnoreCase("DI") && PrefUtils.getBoolean("KEY_STORE", true)) {
                            if (resultsBean.getType().equalsIgnoreCase("RM") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                                resultsBeans.add(resultsBean);
                            }
                            if (resultsBean.getType().equalsIgnoreCase("R") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) {
                                resultsBeans.add(resultsBean);
                            } else if (resultsBean.getType().equalsIgnoreCase("M") && PrefUtils.getBoolean("KEY_MEDICAL", true)) {
                                resultsBeans.add(resultsBean);
                            }
                        }
                    }
                    // Input order is kept, and types other than RM, R and M are never added.
                    return resultsBeans;
                }

                @Override
                protected void onPostExecute(List<ResultsBean> dispensaries) {
                    listener.onFilterComplete(dispensaries);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
