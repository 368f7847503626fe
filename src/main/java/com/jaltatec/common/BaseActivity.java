/*
 * Base screen that owns one progress dialog, built on first use and not cancellable, plus an
 * analytics handle. showProgressDialog and hideProgressDialog reuse that same dialog, and
 * onDestroy hides it before the activity goes away.
 */
package com.jaltatec.common;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's screens: the analytics handle and one blocking progress dialog.
 */
public class BaseActivity extends AppCompatActivity {

    protected FirebaseAnalytics analytics;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so code reached from the superclass call already sees a
        // handle.
        analytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
    }

    public void setGUI() {
    }

    public void showProgressDialog(String title, String message) {
        // A finishing activity shows no new dialog.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so no dialog is still showing once the activity is destroyed.
        hideProgressDialog();
        super.onDestroy();
    }
}
