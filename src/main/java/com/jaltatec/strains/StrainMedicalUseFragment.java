/*
 * Shows a strain's medical uses as rows of score bars coloured by strain type, and opens the
 * strains list for a use when its row is tapped. newInstance puts the type and the list in the
 * arguments, onCreate reads them back, and onCreateView builds the RecyclerView through setGUI.
 * setMenuVisibility starts the bar animation the first time the page becomes visible with an
 * adapter in place. The adapter copies mStrainUsages in the same order, so tap positions index
 * straight into it.
 */
package com.jaltatec.strains;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.databinding.FragmentStrainMedicalUseBinding;
import com.jaltatec.model.StrainDetailObject;
import com.jaltatec.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StrainMedicalUseFragment extends BaseFragment implements StrainMedicalUseAndEffectAdapter.StrainClickListener {

    private static final String STRAIN_TYPE = "STRAIN_TYPE";
    private static final String USAGES = "USAGES";

    /**
     * This fragment's own list, kept in its arguments bundle so a rebuilt view shows the same
     * strain's uses.
     */
    private ArrayList<StrainDetailObject.UsesBean> mStrainUsages = new ArrayList<>();

    private FragmentStrainMedicalUseBinding mBinder;
    private String mStrainType;
    private StrainMedicalUseAndEffectAdapter mAdapter;
    /**
     * Stays true until the first visible-time animation has run. A rebuilt view then gets true
     * from setGUI and animates its bars as soon as they bind.
     */
    private boolean needToAnimate = true;

    public StrainMedicalUseFragment() {
    }

    public static StrainMedicalUseFragment newInstance(String strainType, List<StrainDetailObject.UsesBean> medicalUses) {
        StrainMedicalUseFragment fragment = new StrainMedicalUseFragment();
        Bundle args = new Bundle();
        args.putString(STRAIN_TYPE, strainType);
        // The strain type and a copy of the uses go into the bundle, so a recreated fragment shows
        // its own strain's list.
        args.putSerializable(USAGES, new ArrayList<>(medicalUses));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The strain type is used here only to choose the bar colour in setGUI.
            mStrainType = getArguments().getString(STRAIN_TYPE);
            // This replaces the initial empty list. If USAGES is missing, getSerializable returns
            // null, and the adapter treats null as an empty list.
            mStrainUsages = (ArrayList<StrainDetailObject.UsesBean>) getArguments().getSerializable(USAGES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_strain_medical_use, container, false);
        setGUI(mBinder.getRoot());

        return mBinder.getRoot();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // If the page becomes visible before onCreateView, mAdapter is still null and the flag
        // stays true, so the next visible call animates.
        if (menuVisible && needToAnimate) {
            if (mAdapter != null) {
                needToAnimate = false;
                mAdapter.notifyDataSetChanged(true);
            }
        }
    }

    @Override
    public void setGUI(View view) {
        mBinder.rcvUsage.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StrainMedicalUseAndEffectAdapter();
        mAdapter.addOnClickListener(this);
        // The colour resource follows mStrainType through Utility.getStrainColorByType.
        // requireNonNull throws if the fragment is not attached.
        int color = ContextCompat.getColor(Objects.requireNonNull(getContext()), Utility.getStrainColorByType(mStrainType));
        // A view rebuilt after the bars ran fills them at once.
        mAdapter.setUsageData(mStrainUsages, color, !needToAnimate);
        mBinder.rcvUsage.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View view, int type) {

        // NO_POSITION comes back for a row that is being removed or not yet laid out, and such a
        // tap is ignored.
        int pos = mBinder.rcvUsage.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION)
            return;

        StrainDetailObject.UsesBean usesBean = mStrainUsages.get(pos);

        Intent listIntent = new Intent(getContext(), StrainsListActivity.class);
        // The use's name goes under KEY_USE with 0 under KEY_BY, where the effects fragment sends
        // 1.
        listIntent.putExtra("KEY_USE", usesBean.getUsage().getName());
        listIntent.putExtra("KEY_BY", 0);
        startActivity(listIntent);
    }
}
