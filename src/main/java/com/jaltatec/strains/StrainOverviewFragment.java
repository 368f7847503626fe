/*
 * Shows a strain's overview text in a RecyclerView through ScrollTextViewAdapter. The text travels
 * through the arguments from newInstance to onCreate, and onCreateView hands the list to setGUI to
 * fill. Null or empty text leaves the list with no adapter.
 */
package com.jaltatec.strains;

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
import com.jaltatec.databinding.FragmentStrainOverviewBinding;

public class StrainOverviewFragment extends BaseFragment {

    private static final String KEY_DATA = "KEY_DATA";

    private FragmentStrainOverviewBinding mBinder;

    private String mOverview;

    public StrainOverviewFragment() {
    }

    /**
     * The overview text is the only argument, and it may be null.
     */
    public static StrainOverviewFragment newInstance(String overview) {
        StrainOverviewFragment fragment = new StrainOverviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DATA, overview);
        fragment.setArguments(args);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_strain_overview, container, false);
        setGUI(mBinder.getRoot());

        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {
        mBinder.rcvOverview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by DividerItemDecoration.
        mBinder.rcvOverview.addItemDecoration(new DividerItemDecoration(getContext()));
        ScrollTextViewAdapter adapter = new ScrollTextViewAdapter(getContext());
        // For null or empty text no adapter is attached, so the list stays blank.
        if (!TextUtils.isEmpty(mOverview)) {
            // Every literal "null" substring is removed, so "Uplifting.null" becomes "Uplifting.".
            adapter.setText(mOverview.replace("null", ""), true);
            mBinder.rcvOverview.setAdapter(adapter);
        }
    }
}
