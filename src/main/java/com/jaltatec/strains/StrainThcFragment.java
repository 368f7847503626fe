/*
 * Shows three THC rows for one strain: the average for its strain type, its highest tested value
 * and its average. Each value comes as a string from the fragment arguments. newInstance packs the
 * five strings, onCreate reads them back, and setGUI builds the rows and hands them to
 * StrainThcAdapter. setMenuVisibility later triggers a one-time bar animation through the
 * needToAnimate flag it shares with setGUI.
 */
package com.jaltatec.strains;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.databinding.FragmentStrainThcBinding;
import com.jaltatec.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class StrainThcFragment extends BaseFragment {


    private static final String STRAIN_TYPE = "STRAIN_TYPE";
    private static final String STRAIN_NAME = "STRAIN_NAME";
    private static final String TYPE_THC = "TYPE_THC";
    private static final String HIGH_THC = "HIGH_THC";
    private static final String AVG_THC = "AVG_THC";

    FragmentStrainThcBinding mBinder;
    private String mStrainType;
    private String mStrainName;
    private String mTypeThc;
    private String mHighThc;
    private String mAvgThc;
    private StrainThcAdapter mAdapter;
    /**
     * Stays true until the bars have animated once, then is cleared in setMenuVisibility. This
     * stops later visibility changes from animating again, and a rebuilt view animates at bind
     * time instead.
     */
    private boolean needToAnimate = true;

    public StrainThcFragment() {

    }

    /**
     * Any value may be null or empty; such a row shows an empty bar and "0%".
     */
    public static StrainThcFragment newInstance(String strainType, String strainName, String thcType, String thcHigh, String thcAvg) {
        StrainThcFragment fragment = new StrainThcFragment();
        Bundle args = new Bundle();
        args.putString(STRAIN_TYPE, strainType);
        args.putString(STRAIN_NAME, strainName);
        args.putString(TYPE_THC, thcType);
        args.putString(HIGH_THC, thcHigh);
        args.putString(AVG_THC, thcAvg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all five fields stay null.
        if (getArguments() != null) {
            mStrainType = getArguments().getString(STRAIN_TYPE);
            mStrainName = getArguments().getString(STRAIN_NAME);
            mTypeThc = getArguments().getString(TYPE_THC);
            mHighThc = getArguments().getString(HIGH_THC);
            mAvgThc = getArguments().getString(AVG_THC);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_strain_thc, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View rootView) {
        mBinder.rcvThc.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StrainThcAdapter();
        List<Pair<String, String>> thcList = new ArrayList<>(0);
        Pair<String, String> typeThc = new Pair<>(getString(R.string.average_type_thc, Constants.getStrainType(mStrainType)), mTypeThc);
        Pair<String, String> highestThc = new Pair<>(getString(R.string.highest_test_thc, mStrainName), mHighThc);
        Pair<String, String> avgThc = new Pair<>(getString(R.string.average_thc, mStrainName), mAvgThc);
        // The order of these adds is the order of the rows on screen.
        thcList.add(typeThc);
        thcList.add(highestThc);
        thcList.add(avgThc);
        // The first bind does not animate. The bars fill only once the page is reported visible,
        // or at once in a view rebuilt after they ran.
        mAdapter.setData(thcList, !needToAnimate);
        mBinder.rcvThc.setAdapter(mAdapter);
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // A visible call that arrives before setGUI has run finds mAdapter null and leaves the
        // flag set. The first bind then skips animation and waits for a later visible call.
        if (visible && needToAnimate) {
            if (mAdapter != null) {
                needToAnimate = false;
                mAdapter.notifyDataSetChanged(true);
            }
        }
    }
}
