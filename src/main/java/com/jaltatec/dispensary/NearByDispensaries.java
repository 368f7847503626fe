/*
 * Declares the view, presenter and model contracts for finding a city name from a location. The
 * presenter and model each take a context and location, the model reports through
 * DispensaryEventListener, and the view receives the name in onCityNameFound.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.location.Location;

import com.jaltatec.common.Mvp;
import com.jaltatec.model.DispensaryObject;

interface NearByDispensaries {

    interface View extends Mvp.View {
        void onCityNameFound(String cityName);
    }

    interface Presenter extends Mvp.Presenter {
        void findCityName(Context context, Location location);
    }

    interface Model extends Mvp.Model {
        void findCityName(Context context, Location location, DispensaryEventListener listener);

        interface DispensaryEventListener {
            void onCityNameFound(String cityName);
        }
    }

    interface DispensaryClickListener {
        void onDispensaryClick(DispensaryObject.ResultsBean data, int position, boolean needToCallCheckedInApi);
    }
}
