/*
 * Base fragment that gets its analytics handle when attached. It passes progress-dialog requests
 * on to the host activity when that host is a BaseActivity; with any other host, or with no host,
 * the calls do nothing.
 */
package com.jaltatec.common;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's fragments: the analytics handle, and the host activity's progress dialog.
 */
public class BaseFragment extends Fragment {

    protected FirebaseAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, so it is null until the fragment has first been attached.
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void setGUI(View view) {
    }

    public void showProgressDialog(String title, String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog(title, message);
        }
    }

    public void hideProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }
}
