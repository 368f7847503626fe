/*
 * Screen where a user writes and submits a review for the item named by the launch extras.
 * onCreate reads the id, display name and type, then setGUI wires the toolbar and the submit
 * button. A tap checks connectivity, validates the form, logs analytics events and hands the field
 * values to the presenter. The presenter later calls back into showReviewAdded or showError, and
 * onDestroy detaches it so late network results no longer reach this screen.
 */
package com.jaltatec.review;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivityAddReviewBinding;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Notification;
import com.jaltatec.util.Utility;

import java.util.HashMap;
import java.util.Map;

public class AddReviewActivity extends BaseActivity implements AddReview.View {

    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_DISPENSARY_NAME = "KEY_DISPENSARY_NAME";
    public static final String KEY_TYPE = "KEY_TYPE";
    ActivityAddReviewBinding mBinder;
    /**
     * The default is replaced from KEY_TYPE whenever the screen stays open, since all three extras
     * are required for that.
     */
    private int mType = Constants.DISPENSARY;
    private AddReview.Presenter mPresenter;
    private String mId;
    private String mDispensaryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_add_review);
        mPresenter = new AddReviewPresenter(this);

        Bundle bundle = getIntent().getExtras();

        // All three extras must be present; if any is missing the screen closes without building
        // its UI.
        if (bundle != null && bundle.containsKey(KEY_DISPENSARY_NAME) &&
                bundle.containsKey(KEY_TYPE) && bundle.containsKey(KEY_ID)) {
            mId = bundle.getString(KEY_ID);
            mDispensaryName = bundle.getString(KEY_DISPENSARY_NAME);
            mType = bundle.getInt(KEY_TYPE);
            setGUI();
        } else {
            finish();
        }

        AppsFlyerLib.getInstance().trackEvent(this, "Review screen views", new HashMap<String, Object>());

        analytics.setCurrentScreen(this,"Review screen","");
    }

    @Override
    public void setGUI() {

        setSupportActionBar(mBinder.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The display name fills the placeholder of the add_review string to form the title.
            actionBar.setTitle(getString(R.string.add_review, mDispensaryName));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        mBinder.llAddReview.btnSubmitReview.setOnClickListener(view -> {

            // Connectivity is checked before validation, so an offline user sees only the
            // no-internet message and no field errors.
            if(Connectivity.isConnected(this)) {

                if (validateReviewForm()) {

                    Map<String, Object> eventValue = new HashMap<String, Object>();
                    eventValue.put("Label", "User clicked on submit review button.");
                    AppsFlyerLib.getInstance().trackEvent(this, "Review button click", eventValue);

                    Bundle params = new Bundle();
                    params.putString("Action", "Review button click");
                    params.putString("Label", "User clicked on submit review button.");
                    analytics.logEvent("Clicks", params);


                    // The rating is sent as the float's string form, e.g. 3.5 becomes "3.5"; the
                    // model rounds it to a whole number before sending.
                    mPresenter.addReview(mType, mId, mBinder.llAddReview.etFullName.getText().toString(),
                            mBinder.llAddReview.etEmail.getText().toString(), mBinder.llAddReview.etReview.getText().toString(),
                            String.valueOf(mBinder.llAddReview.ratingBar.getRating()));
                }
            }
            else
            {
                Notification.showMessage(this,getString(R.string.no_internet));

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter first makes it hide the progress dialog and drop its view
        // reference, so callbacks arriving after this are ignored.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showReviewAdded(String message) {
        // The success message is shown in a dialog, and pressing its button also closes the
        // screen.
        Notification.showMessage(this, message, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

    }

    @Override
    public void showError(String message) {
        // The snackbar is anchored to the full-name field's view.
        Notification.showSnackBar(this, mBinder.llAddReview.etFullName, message, Gravity.START);
    }

    @Override
    public Context getContext() {
        // The presenter uses this context to turn string resource ids into messages.
        return this;
    }

    /**
     * Runs every check instead of stopping at the first failure, so all invalid fields get their
     * error at once; returns true only when none failed.
     */
    private boolean validateReviewForm() {
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(mBinder.llAddReview.etReview.getText().toString().trim())) {
            mBinder.llAddReview.etReview.setError(getString(R.string.review_required));
            focusView = mBinder.llAddReview.etReview;
            cancel = true;
        }
        // getRating returns a float, so an untouched bar becomes "0.0", which the check below
        // treats as no rating.
        String rating = String.valueOf(mBinder.llAddReview.ratingBar.getRating());

        if (TextUtils.isEmpty(rating)||(rating.equalsIgnoreCase("0")||rating.equalsIgnoreCase("0.0"))) {
            // A missing rating is reported with a message rather than a field error, and it leaves
            // focusView unchanged.
            Notification.showMessage(this,getString(R.string.review_missing_rating));
            cancel = true;
        }

        String email = mBinder.llAddReview.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            mBinder.llAddReview.etEmail.setError(getString(R.string.review_required));
            focusView = mBinder.llAddReview.etEmail;
            cancel = true;
        } else if (!Utility.validateEmail(email)) {
            mBinder.llAddReview.etEmail.setError(getString(R.string.review_invalid_email));
            focusView = mBinder.llAddReview.etEmail;
            cancel = true;
        }


        // Each failing check overwrites focusView, so focus lands on the last failing field in the
        // order review, email, full name. With an empty review and an empty name, the name field
        // gets focus.
        if (TextUtils.isEmpty(mBinder.llAddReview.etFullName.getText().toString().trim())) {
            mBinder.llAddReview.etFullName.setError(getString(R.string.review_required));
            focusView = mBinder.llAddReview.etFullName;
            cancel = true;
        }


        if (cancel && focusView != null) {
            focusView.requestFocus();
        }

        return !cancel;
    }
}
