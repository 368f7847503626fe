/*
 * Contracts for the dispensary screen's MVP parts. The presenter asks the model to resolve a city
 * name from a Location, the model reports it through DispensaryEventListener, and the view
 * receives it in onCityNameFound. DispensaryClickListener carries hide events and clicks on a
 * dispensary with its position.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.location.Location;

import com.jaltatec.common.Mvp;
import com.jaltatec.model.DispensaryObject;

interface Dispensary {
    interface Presenter extends Mvp.Presenter {
        void findCityName(Context context, Location location);
    }

    interface Model extends Mvp.Model {
        void findCityName(Context context, Location location, DispensaryEventListener listener);

        interface DispensaryEventListener {
            void onCityNameFound(String name);
        }
    }

    interface View extends Mvp.View {
        void onCityNameFound(String name);
    }

    interface DispensaryClickListener {
        void onDispensaryHide();

        void onDispensaryClick(DispensaryObject.ResultsBean dispensary,int position, boolean isMultipleDispensaries);
    }
}
