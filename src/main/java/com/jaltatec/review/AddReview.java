/*
 * Defines the contract for submitting a review in three layers. The view collects input and shows
 * results, and the presenter forwards the submission. The model performs the request and reports
 * loading, failure (as text or a string resource id) and success through its listener.
 */
package com.jaltatec.review;

import android.content.Context;

import com.jaltatec.common.Mvp;

interface AddReview {
    interface View extends Mvp.View {
        Context getContext();

        void showReviewAdded(String message);

        void showError(String message);
    }

    interface Presenter extends Mvp.Presenter {
        void addReview(int type, String id, String fullName, String email, String review, String rating);

    }

    interface Model extends Mvp.Model {
        void addReview(int type, String id, String fullName, String email, String review, String rating, ReviewListener listener);

        void cancelRequest();

        interface ReviewListener {
            void onLoadingStarted();

            void onError(String message);

            void onError(int resId);

            void onSuccess(int resId);
        }
    }
}
