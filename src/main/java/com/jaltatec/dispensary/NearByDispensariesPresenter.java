/*
 * Relays city-name requests from the view to a NearByDispensariesModel it creates itself, and
 * registers itself as the model's listener. Each result goes back to the view until onDestroy
 * clears the view reference.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

class NearByDispensariesPresenter implements NearByDispensaries.Presenter, NearByDispensaries.Model.DispensaryEventListener {

    private NearByDispensaries.View mView;
    private NearByDispensaries.Model mModel;

    NearByDispensariesPresenter(@NonNull NearByDispensaries.View view) {
        super();
        // Fails at once with a RuntimeException, because the annotation alone does not stop a
        // null.
        if (view == null) {
            throw new RuntimeException("View can not be null");
        }
        this.mView = view;
        mModel = new NearByDispensariesModel();
    }

    @Override
    public void findCityName(Context context, Location location) {
        // The presenter passes itself as the listener, so results come back through
        // onCityNameFound below.
        mModel.findCityName(context, location, this);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onCityNameFound(String cityName) {
        // A lookup that ends after onDestroy finds no view to report to.
        if (mView != null) {
            mView.onCityNameFound(cityName);
        }
    }
}
