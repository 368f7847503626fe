/*
 * Connects the strain-detail view to the model. It asks the model for details and, as the model's
 * listener, turns each callback into view updates: a progress dialog on start, then the detail or
 * error text. onDestroy drops the view reference, and every callback checks that reference, so
 * replies that arrive after teardown change nothing.
 */
package com.jaltatec.strains;

class StrainDetailsPresenter implements StrainDetails.Presenter, StrainDetails.Model.OnStrainDetailListener {
    private StrainDetails.View mView;
    private StrainDetails.Model mModel;

    /**
     * A view is required up front, and the model is created here, so each presenter owns its own
     * model.
     */
    StrainDetailsPresenter(StrainDetails.View view) {
        if (view == null)
            throw new RuntimeException("View can not be null");
        this.mView = view;
        this.mModel = new StrainDetailsModel();
    }


    @Override
    public void loadStrainDetail(String endPoint) {
        // The presenter passes itself as the listener, so results come back through the callbacks
        // below.
        mModel.loadStrainDetail(endPoint, this);
    }

    @Override
    public void onDestroy() {
        // A second onDestroy finds mView null and does nothing.
        if (mView != null) {
            mView.hideProgressDialog();
            mModel.cancelRequest();
            mView = null;
        }
    }

    @Override
    public void onStartLoading() {
        if (mView != null) {
            mView.showProgressDialog(null, "Loading strain details...");
        }
    }

    @Override
    public void onReceived(String detail) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.showDetail(detail);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.showError(errorMsg);
        }
    }

    /**
     * The resource id is resolved through the view's context and reuses the text variant, so it
     * also does nothing once the view is gone.
     */
    @Override
    public void onError(int resId) {
        if (mView != null) {
            onError(mView.getContext().getString(resId));
        }
    }
}
