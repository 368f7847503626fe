/*
 * Connects the dispensary detail view to DispensaryDetailModel. It forwards the view's requests to
 * the model and registers itself as both the detail listener and the time zone listener. onDestroy
 * clears mView, and every callback checks mView first, so responses that arrive after destruction
 * are dropped.
 */
package com.jaltatec.dispensary;

import com.jaltatec.model.DispensaryDetailObject;
import com.jaltatec.model.GoogleTimeZone;

import java.util.List;

class DispensaryDetailPresenter implements DispensaryDetail.Presenter,
        DispensaryDetail.Model.DispensaryDetailListener,
        DispensaryDetail.Model.TimeZoneListener {

    private DispensaryDetail.View mView;
    private DispensaryDetail.Model mModel;

    DispensaryDetailPresenter(DispensaryDetail.View mView) {
        this.mView = mView;
        // The presenter creates its own model here instead of receiving one from outside.
        this.mModel = new DispensaryDetailModel();
    }

    @Override
    public void loadDispensaryDetail(String url) {
        mModel.loadDispensaryDetail(url, this);
    }

    @Override
    public void getTimeZone(String lat, String lon) {
        mModel.getTimeZone(lat, lon, this);
    }

    @Override
    public void onDestroy() {
        if (mView != null) {
            mView.hideProgressDialog();
            mModel.cancelRequest();
            mView = null;
        }
    }

    @Override
    public void onLoadingStarted() {
        if (mView != null) {
            // Only the detail load shows a progress dialog, but the time zone callbacks hide it as
            // well.
            mView.showProgressDialog(null, "Loading details...");
        }
    }

    @Override
    public void onReceived(String response) {
        if (mView != null) {
            mView.showDetail(response);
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
    public void onError(int stringResId) {
        if (mView != null) {
            mView.hideProgressDialog();
            // The model reports time zone errors as string resource ids, which are resolved here
            // through the view's context.
            mView.showError(mView.getContext().getString(stringResId));
        }
    }

    @Override
    public void onReceived(GoogleTimeZone response) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.setTimeZone(response);
        }
    }

    @Override
    public String getDispensaryOpenCloseStatus(List<DispensaryDetailObject.OperatinghoursSetBean> dispensaryOperatingHour,
                                               String timeZone) {
        // Unlike the callbacks, this does not check mView for null, so it must be called before
        // onDestroy.
        return mModel.getDispensaryOpenCloseStatus(dispensaryOperatingHour, timeZone, mView.getContext());
    }
}
