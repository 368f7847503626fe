/*
 * Connects the map view to DispensaryMapModel. View requests go straight to the model with this
 * presenter as listener, and each model callback is forwarded to the view. After onDestroy clears
 * the view, every callback checks for null, so late async results are dropped instead of reaching
 * a finished screen.
 */
package com.jaltatec.dispensary;

import com.google.android.gms.maps.model.LatLngBounds;
import com.jaltatec.model.DispensaryObject.ResultsBean;

import java.util.List;

class DispensaryMapPresenter implements DispensaryMap.Presenter, DispensaryMap.Model.OnDispensaryListener {
    private DispensaryMap.View mView;
    private DispensaryMap.Model mModel;

    /**
     * A null view is rejected at once, so mView is null only after onDestroy.
     */
    DispensaryMapPresenter(DispensaryMap.View view) {
        if (view == null) {
            throw new RuntimeException("View can not be null");
        }
        this.mView = view;
        mModel = new DispensaryMapModel();
    }

    @Override
    public void loadDispensaries(LatLngBounds latLngBounds) {
        // The empty strain name makes the model query without a strain filter.
        mModel.loadDispensaries(latLngBounds, "", this);
    }

    @Override
    public void loadDispensaries(LatLngBounds latLngBounds, String strainName) {
        mModel.loadDispensaries(latLngBounds, strainName, this);
    }

    @Override
    public void getNewDispensaries(List<ResultsBean> oldDispensaries, List<ResultsBean> newDispensaries) {
        mModel.getNewDispensaries(oldDispensaries, newDispensaries, this);
    }

    @Override
    public void filterDispensaries(List<ResultsBean> dispensaries) {
        mModel.filterDispensaries(dispensaries, this);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onStartLoading() {
        if (mView != null)
            mView.showProgressDialog(null, "Loading dispensaries...");
    }

    @Override
    public void onReceived(String response) {
        if (mView != null) {
            // Hiding comes first, so the dialog opened in onStartLoading closes whether data or an
            // error arrives.
            mView.hideProgressDialog();
            mView.showDispensaries(response);
        }
    }

    @Override
    public void onError(String error) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.showError(error);
        }
    }

    @Override
    public void onError(int resId) {
        if (mView != null) {
            // Resolves the string through the view's context and reuses the String overload. If
            // the view is gone, nothing is resolved.
            onError(mView.getContext().getString(resId));
        }
    }

    @Override
    public void onFilterComplete(List<ResultsBean> dispensaries) {
        if (mView != null) {
            mView.onFilteredDispensaries(dispensaries);
        }
    }

    @Override
    public void onNewDispensaries(List<ResultsBean> dispensaries) {
        if (mView != null) {
            mView.onNewDispensaries(dispensaries);
        }
    }
}
