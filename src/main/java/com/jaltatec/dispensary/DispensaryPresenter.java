/*
 * Passes the screen's city lookup to DispensaryModel and forwards the found name to the view. The
 * name is dropped once onDestroy has cleared the view.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.location.Location;

class DispensaryPresenter implements Dispensary.Presenter, Dispensary.Model.DispensaryEventListener {
    private Dispensary.View mView;
    private Dispensary.Model mModel;

    DispensaryPresenter(Dispensary.View view) {
        // A null view is rejected, so mView is null only after onDestroy.
        if (view == null) {
            throw new RuntimeException("View can not be null");
        }
        this.mView = view;
        mModel = new DispensaryModel();
    }

    @Override
    public void findCityName(Context context, Location location) {
        mModel.findCityName(context,location,this);
    }

    @Override
    public void onDestroy() {
        mView=null;
    }

    @Override
    public void onCityNameFound(String cityName) {
        if (mView != null) {
            mView.onCityNameFound(cityName);
        }
    }
}
