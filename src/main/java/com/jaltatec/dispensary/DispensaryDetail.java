/*
 * MVP contracts for the dispensary detail screen. The presenter loads a detail by id and a time
 * zone by coordinates. The model performs these requests, reports through its two listener
 * interfaces and can cancel a request. The view receives the raw response string, errors and the
 * time zone, and the open/closed status is worked out from the operating hours and a time-zone
 * string.
 */
package com.jaltatec.dispensary;

import android.content.Context;

import com.jaltatec.common.Mvp;
import com.jaltatec.model.DispensaryDetailObject;
import com.jaltatec.model.GoogleTimeZone;

import java.util.List;

interface DispensaryDetail {

    interface Presenter extends Mvp.Presenter {
        void loadDispensaryDetail(String id);

        void getTimeZone(String lat, String lon);

        String getDispensaryOpenCloseStatus(List<DispensaryDetailObject.OperatinghoursSetBean> operatingHours, String timeZone);

    }

    interface Model extends Mvp.Model {
        void loadDispensaryDetail(String id, DispensaryDetailListener dispensaryDetailListener);

        void getTimeZone(String lat, String lon, TimeZoneListener dispensaryDetailListener);

        String getDispensaryOpenCloseStatus(List<DispensaryDetailObject.OperatinghoursSetBean> operatingHours, String timeZone, Context context);

        void cancelRequest();

        interface DispensaryDetailListener {
            /**
             * This overload carries a string resource id, and the String overload carries the
             * error body text.
             */
            void onError(int stringID);

            /**
             * The body is passed on as a raw string, which matches the view's showDetail(String).
             */
            void onReceived(String body);

            void onError(String errorBody);

            void onLoadingStarted();
        }

        interface TimeZoneListener {
            void onReceived(GoogleTimeZone timeZone);

            void onError(int stringID);
        }
    }

    interface View extends Mvp.View {
        void showError(String error);

        void showDetail(String response);

        void setTimeZone(GoogleTimeZone timeZone);

        Context getContext();
    }
}
