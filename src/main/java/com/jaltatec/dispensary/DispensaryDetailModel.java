/*
 * Implements the dispensary-detail model, which has three jobs: fetch a dispensary's detail JSON
 * through NetworkCall, ask Google's time zone service for the zone at a latitude and longitude,
 * and turn today's opening hours into a display string. The two network methods return nothing and
 * report only through their listener callbacks. getDispensaryOpenCloseStatus runs synchronously.
 * It swaps the JVM-wide default time zone to the dispensary's zone so that Calendar reads "today"
 * there, and puts the old default back after its try block.
 */
package com.jaltatec.dispensary;

import android.content.Context;

import com.jaltatec.R;
import com.jaltatec.Jaltatec;
import com.jaltatec.model.DispensaryDetailObject;
import com.jaltatec.model.GoogleTimeZone;
import com.jaltatec.retrofit.GoogleApiClient;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DispensaryDetailModel implements DispensaryDetail.Model {

    /**
     * Has an empty body, so calling it stops nothing; a response that arrives later is still
     * delivered, and the presenter drops it once its view is null.
     */
    @Override
    public void cancelRequest() {
    }

    @Override
    public void loadDispensaryDetail(String url,
                                     final DispensaryDetailListener listener) {

        // The GET call goes to the given url, and each of the three callbacks below passes
        // straight through to the listener.
        NetworkCall.with(Jaltatec.getContext())
                .setEndPoint(url)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        listener.onLoadingStarted();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, String message) {
                        Logger.e("Response", response.toString());
                        Logger.e("Response", "code" + code);

                        // The listener gets the raw JSON text, and parsing is left to it.
                        listener.onReceived(response.toString());
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        // Only the first message in the error list is logged and passed on.
                        Logger.e("Response Error", errors.get(0));
                        listener.onError(errors.get(0));
                    }
                }).makeCall();
    }

    @Override
    public void getTimeZone(String lat, String lon, final TimeZoneListener listener) {
        // Joins the coordinates into the "lat,lon" form the time zone request takes, e.g. "37.77"
        // and "-122.41" become "37.77,-122.41".
        String latLng = String.format(Locale.ENGLISH, "%s,%s", lat, lon);

        GoogleApiClient
                .getInstance()
                .getTimeZone(latLng,
                        "1331161200",
                        "YOUR_GOOGLE_API_KEY",
                        new Callback<GoogleTimeZone>() {
                            @Override
                            public void onResponse(Call<GoogleTimeZone> call, Response<GoogleTimeZone> response) {
                                // Only HTTP 200 counts as success, and its body is passed on as
                                // is; any other status is reported as the no_timezone_available
                                // string resource.
                                if (response.code() == 200) {
                                    listener.onReceived(response.body());
                                } else {
                                    listener.onError(R.string.no_timezone_available);
                                }
                            }

                            @Override
                            public void onFailure(Call<GoogleTimeZone> call, Throwable t) {
                                // A cancelled call ends silently, while any other failure is
                                // reported the same way as a non-200 status.
                                if (!call.isCanceled()) {
                                    listener.onError(R.string.no_timezone_available);
                                }
                            }
                        });
    }

    /**
     * Returns "" for an empty list and "NA" when an hour string fails to parse; otherwise it
     * returns a time_status or anytime_open string for today's entry.
     */
    @Override
    public String getDispensaryOpenCloseStatus(List<DispensaryDetailObject.OperatinghoursSetBean> dispensaryOperatingHours,
                                               String timeZone,
                                               Context context) {
        String result = "";
        if (dispensaryOperatingHours.size() > 0) {
            result = "NA";
            // Saved so the JVM-wide default can be restored once the calendar work is done.
            TimeZone defaultTimeZone = TimeZone.getDefault();
            try {
                TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                // Built after the default zone is swapped, so its fields hold the current date and
                // time in the dispensary's zone.
                Calendar calendar = Calendar.getInstance();

                DispensaryDetailObject.OperatinghoursSetBean operatinghoursSetBean;

                // Today's entry, Monday first: DAY_OF_WEEK runs Sunday=1 to Saturday=7.
                int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                // Sunday gives 1 - 1 = 0, which becomes 7 and selects index 6; Monday gives 1 and
                // selects index 0. The list must therefore hold at least seven entries in
                // Monday-to-Sunday order.
                if (day == 0) day = 7;
                operatinghoursSetBean = dispensaryOperatingHours.get(day - 1);

                // Parses 24-hour input such as "21:00:00"; the second format renders the same time
                // as "09:00 PM".
                SimpleDateFormat sqlDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

                SimpleDateFormat normalDateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

                // SimpleDateFormat is lenient by default, so "24:00:00" is accepted and rolls over
                // to 00:00 of the next day.
                Date openingTime = sqlDateFormat.parse(operatinghoursSetBean.getFrom_hour());
                Date closingTime = sqlDateFormat.parse(operatinghoursSetBean.getTo_hour());

                // The parsed times hold only a time of day. Their fields are copied onto today's
                // date in calendar.
                Calendar c = Calendar.getInstance();

                // c also uses the swapped default zone, so reading the fields back gives the same
                // wall-clock hour that was parsed.
                c.setTime(openingTime);

                calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, c.get(Calendar.SECOND));
                calendar.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND));

                // The same calendar is reused for the closing time, and its four time fields are
                // overwritten in full.
                openingTime = calendar.getTime();


                c.setTime(closingTime);

                calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, c.get(Calendar.SECOND));
                calendar.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND));

                closingTime = calendar.getTime();

                // Both-midnight and both-"24:00:00" entries get the time_status string, e.g.
                // "12:00 AM" to "12:00 AM", not anytime_open.
                if ((operatinghoursSetBean.getFrom_hour().equalsIgnoreCase("00:00:00") && operatinghoursSetBean.getTo_hour().equalsIgnoreCase("00:00:00")) ||
                        (operatinghoursSetBean.getFrom_hour().equalsIgnoreCase("24:00:00") && operatinghoursSetBean.getTo_hour().equalsIgnoreCase("24:00:00"))) {
                    result = context.getString(R.string.time_status,
                            "",
                            normalDateFormat.format(openingTime),
                            normalDateFormat.format(closingTime));
                } else if (operatinghoursSetBean.getFrom_hour().equalsIgnoreCase(operatinghoursSetBean.getTo_hour())) {
                    // Any other entry whose from and to hours are equal, such as "08:00:00" and
                    // "08:00:00", counts as open at any time.
                    result = context.getString(R.string.anytime_open);
                } else {
                    // For example, "09:00:00" to "21:00:00" formats as "09:00 AM" and "09:00 PM",
                    // with "" as the first format argument.
                    result = context.getString(R.string.time_status,
                            "",
                            normalDateFormat.format(openingTime),
                            normalDateFormat.format(closingTime));
                }
            } catch (ParseException e) {
                //Do Nothing
            }
            // Runs after a ParseException too, because the catch block falls through to this line.
            TimeZone.setDefault(defaultTimeZone);
        }
        return result;
    }
}
