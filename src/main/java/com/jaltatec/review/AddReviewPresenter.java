/*
 * Relays review submissions from the view to a model it creates itself, and acts as that model's
 * listener. It turns loading, error and success callbacks into progress-dialog and message calls
 * on the view. Every callback checks mView first, so once onDestroy clears it, results of a
 * request still in flight are silently dropped.
 */
package com.jaltatec.review;

class AddReviewPresenter implements AddReview.Presenter, AddReview.Model.ReviewListener {

    private AddReview.Model mModel;
    private AddReview.View mView;

    AddReviewPresenter(AddReview.View view) {
        if (view == null) {
            // Fails at once, since every callback path needs a view for dialogs and string
            // resources.
            throw new RuntimeException("View can not be null.");
        }

        mView = view;
        mModel = new AddReviewModel();
    }

    @Override
    public void addReview(int type, String id, String fullName, String email, String review, String rating) {
        mModel.addReview(type, id, fullName, email, review, rating, this);

    }

    /**
     * Remove the referenced objects from the View interface.
     */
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
            mView.showProgressDialog(null, "Please wait while we submit your review.");
        }
    }

    @Override
    public void onError(String message) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.showError(message);
        }
    }

    @Override
    public void onError(int resId) {
        if (mView != null) {
            mView.hideProgressDialog();
            // The resource id is resolved to text through the view's context before it is shown.
            mView.showError(mView.getContext().getString(resId));
        }
    }

    @Override
    public void onSuccess(int resId) {
        if (mView != null) {
            mView.hideProgressDialog();
            mView.showReviewAdded(mView.getContext().getString(resId));
        }
    }
}
