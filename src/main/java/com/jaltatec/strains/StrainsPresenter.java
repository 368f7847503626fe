/*
 * Connects the strain list screen to StrainsModel. loadStrains passes the presenter itself as the
 * model's callback. The model then reports start, result or error through the presenter's callback
 * methods, which update the view. The showProgress flag decides whether loading shows a blocking
 * dialog or a footer spinner. After onDestroy the view reference is null, so any later callbacks
 * are ignored.
 */
package com.jaltatec.strains;

import com.jaltatec.model.StrainObject;

import java.util.ArrayList;
import java.util.List;

class StrainsPresenter implements StrainsList.Presenter, StrainsList.Model.OnStrainsListener {

    private StrainsList.View mView;
    private StrainsList.Model mModel;
    private boolean showProgress = true;

    StrainsPresenter(StrainsList.View view) {
        // The view is required up front; every view call below is guarded only against onDestroy
        // clearing it.
        if (view == null) {
            throw new RuntimeException("View can not be null");
        }

        mView = view;
        mModel = new StrainsModel();
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public void loadStrains(String query) {
        mModel.loadStrains(query, this);
    }

    @Override
    public ArrayList<StrainObject.ResultsBean> getFilteredList(List<StrainObject.ResultsBean> strains, int type) {
        return mModel.getFilteredList(strains, type);
    }

    @Override
    public void showProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public void onDestroy() {
        if (mView != null) {
            mView.hideProgressDialog();
            // The pending request is cancelled before the view is dropped, so no result arrives
            // for a screen that is already gone.
            mModel.cancelRequest();
            mView = null;
        }
    }

    @Override
    public void onStartLoading() {
        if (mView != null) {
            // true shows a full progress dialog, typically for a first load; false shows the list
            // footer loader for further pages.
            if (showProgress) {
                mView.showProgressDialog(null, "Loading strains...");
            } else {
                mView.showLoadMore();
            }
        }
    }

    @Override
    public void onReceived(String data) {
        if (mView != null) {
            // Both loading indicators are hidden, since either may be visible depending on
            // showProgress.
            mView.hideProgressDialog();
            mView.hideLoadMore();
            mView.showDetail(data);
        }
    }

    /**
     * @param message String message to show with errors
     */
    @Override
    public void onError(String message) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.hideLoadMore();
            mView.showError(message);
        }
    }

    /**
     * @param resId int for getting string resource id
     */
    @Override
    public void onError(int resId) {
        if (mView != null) {
            // The resource id is resolved through the view's Context and passed to the String
            // overload, so both error paths end in the same place.
            onError(mView.getContext().getString(resId));
        }
    }
}
