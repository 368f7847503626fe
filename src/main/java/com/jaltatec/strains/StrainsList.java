/*
 * Declares the view, presenter and model contract for loading a strain list from a URL and
 * filtering it by an int type. The model reports loading progress through OnStrainsListener, and
 * cancelRequest lets a caller stop a request in flight.
 */
package com.jaltatec.strains;

import android.content.Context;

import com.jaltatec.common.Mvp;
import com.jaltatec.model.StrainObject;

import java.util.ArrayList;
import java.util.List;

interface StrainsList {
    interface View extends Mvp.View {
        void showDetail(String message);

        Context getContext();

        void showError(String error);

        void showLoadMore();

        void hideLoadMore();
    }

    interface Presenter extends Mvp.Presenter {
        void loadStrains(String url);

        void showProgress(boolean visibility);

        ArrayList<StrainObject.ResultsBean> getFilteredList(List<StrainObject.ResultsBean> strains, int type);

    }

    interface Model extends Mvp.Model {
        void loadStrains(String url, Model.OnStrainsListener onStrainsListener);

        void cancelRequest();

        ArrayList<StrainObject.ResultsBean> getFilteredList(List<StrainObject.ResultsBean> strains, int type);

        /**
         * onStartLoading marks the start of a load. onReceived carries the raw details string, and
         * errors come either as a message or as a string resource id.
         */
        interface OnStrainsListener {
            void onStartLoading();

            void onReceived(String details);

            void onError(String error);

            void onError(int resId);
        }
    }
}
