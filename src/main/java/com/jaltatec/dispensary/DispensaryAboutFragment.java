/*
 * Shows a dispensary's overview text in a scrolling list, or a no-data label when there is none.
 * newInstance puts the text in the arguments, onCreate reads it back, and onCreateView inflates
 * the layout and passes it to setGUI, which chooses between the text and the label.
 */
package com.jaltatec.dispensary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.common.DividerItemDecoration;
import com.jaltatec.common.ScrollTextViewAdapter;
import com.jaltatec.databinding.FragmentDispensaryAboutBinding;

public class DispensaryAboutFragment extends BaseFragment {
    private static final String KEY_DATA = "KEY_DATA";
    FragmentDispensaryAboutBinding mBinder;
    private String mOverview;

    public static DispensaryAboutFragment newInstance(String data) {
        DispensaryAboutFragment fragment = new DispensaryAboutFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOverview = getArguments().getString(KEY_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_dispensary_about, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {
        mBinder.rcvOverview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinder.rcvOverview.addItemDecoration(new DividerItemDecoration(getContext()));
        ScrollTextViewAdapter adapter = new ScrollTextViewAdapter(getContext());
        // TextUtils.isEmpty is true for both null and "", so a missing argument also shows the
        // no-data label.
        if (TextUtils.isEmpty(mOverview)) {
            mBinder.rcvOverview.setVisibility(View.GONE);
            mBinder.tvNoData.setVisibility(View.VISIBLE);
        } else {
            // The adapter is attached only when there is text. In the empty case the list stays
            // hidden and has no adapter.
            adapter.setText(mOverview, true);
            mBinder.rcvOverview.setAdapter(adapter);
        }
    }
}
