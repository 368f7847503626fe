/*
 * Declares the MVP contract for the dispensary map screen. The presenter takes the visible map
 * bounds and optional search text and passes work to the model. The model reports back through
 * OnDispensaryListener. The view receives the raw response, a filtered list, or a list of new
 * dispensaries, and exposes a Context.
 */
package com.jaltatec.dispensary;

import android.content.Context;

import com.google.android.gms.maps.model.LatLngBounds;
import com.jaltatec.common.Mvp;
import com.jaltatec.model.DispensaryObject;

import java.util.List;

interface DispensaryMap {
    interface View extends Mvp.View {
        void showDispensaries(String response);

        void showError(String error);

        void onFilteredDispensaries(List<DispensaryObject.ResultsBean> filteredDispensaryList);

        void onNewDispensaries(List<DispensaryObject.ResultsBean> dispensarieList);

        Context getContext();
    }

    interface Model extends Mvp.Model {
        /**
         * Returns nothing; results and errors arrive only through the listener.
         */
        void loadDispensaries(LatLngBounds latLngBounds, String search, OnDispensaryListener listener);

        void filterDispensaries(List<DispensaryObject.ResultsBean> dispensarieList, OnDispensaryListener listener);

        void getNewDispensaries(List<DispensaryObject.ResultsBean> oldDispensaries,
                                List<DispensaryObject.ResultsBean> newDispensaries,
                                OnDispensaryListener listener);

        interface OnDispensaryListener {
            void onReceived(String response);

            /**
             * Two onError overloads exist, one taking an int and one taking a message string.
             */
            void onError(int resource);

            void onError(String error);

            void onFilterComplete(List<DispensaryObject.ResultsBean> filteredDispensaryList);

            void onNewDispensaries(List<DispensaryObject.ResultsBean> dispensaries);

            void onStartLoading();
        }
    }

    interface Presenter extends Mvp.Presenter {
        void loadDispensaries(LatLngBounds latLngBounds, String search);

        /**
         * The same load without search text.
         */
        void loadDispensaries(LatLngBounds latLngBounds);

        void filterDispensaries(List<DispensaryObject.ResultsBean> dispensarieList);

        /**
         * Takes the full list and the latest list of dispensaries.
         */
        void getNewDispensaries(List<DispensaryObject.ResultsBean> allDispensaries,
                                List<DispensaryObject.ResultsBean> latestDispensaries);
    }
}
