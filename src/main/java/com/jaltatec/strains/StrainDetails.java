/*
 * Declares the MVP contract for showing one strain's detail: the presenter asks the model to load
 * a detail by path, and the model reports loading start, the detail text or an error through a
 * listener.
 */
package com.jaltatec.strains;

import android.content.Context;

import com.jaltatec.common.Mvp;

interface StrainDetails {

    interface View extends Mvp.View {

        void showDetail(String detail);
        void showError(String error);
        Context getContext();
    }


    interface Presenter extends Mvp.Presenter {
        void loadStrainDetail(String resource_id);
    }


    interface Model extends Mvp.Model {
        void loadStrainDetail(String detailPath, OnStrainDetailListener listener);
        void cancelRequest();

        interface OnStrainDetailListener {
            void onStartLoading();
            void onReceived(String detail);
            void onError(String errorString);
            /**
             * Here the error arrives as an int resource id rather than as ready text.
             */
            void onError(int resId);
        }
    }
}
