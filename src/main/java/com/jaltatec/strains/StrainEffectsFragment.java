/*
 * Shows a strain's effects as rows of score bars and opens the strains list for an effect when its
 * row is tapped. newInstance puts the list in the arguments, onCreate reads it back, and
 * onCreateView builds the RecyclerView through setGUI. setMenuVisibility starts the bar animation
 * the first time the page becomes visible with an adapter in place. The adapter copies the same
 * list in the same order, so a tapped row's adapter position indexes straight into mStrainEffects.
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
import com.jaltatec.databinding.FragmentStrainEffectBinding;
import com.jaltatec.model.StrainDetailObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StrainEffectsFragment extends BaseFragment implements StrainMedicalUseAndEffectAdapter.StrainClickListener {

    private static final String STRAIN_TYPE = "STRAIN_TYPE";
    private static final String EFFECTS = "EFFECTS";

    /**
     * This fragment's own list, kept in its arguments bundle so a rebuilt view shows the same
     * strain's effects.
     */
    private ArrayList<StrainDetailObject.EffectsBean> mStrainEffects;

    private FragmentStrainEffectBinding mBinder;
    private StrainMedicalUseAndEffectAdapter mAdapter;
    /**
     * Stays true until the first visible-time animation has run. After that, setGUI passes true to
     * the adapter, so a rebuilt view animates its bars as soon as they bind.
     */
    private boolean needToAnimate = true;

    public StrainEffectsFragment() {
    }

    public static StrainEffectsFragment newInstance(String strainType, List<StrainDetailObject.EffectsBean> medicalUses) {
        StrainEffectsFragment fragment = new StrainEffectsFragment();
        Bundle args = new Bundle();
        args.putString(STRAIN_TYPE, strainType);
        // A fresh copy for each fragment.
        args.putSerializable(EFFECTS, new ArrayList<>(medicalUses));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the bundle has no EFFECTS entry, getSerializable returns null, and the adapter
            // treats null as an empty list.
            mStrainEffects = (ArrayList<StrainDetailObject.EffectsBean>) getArguments().getSerializable(EFFECTS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_strain_effect, container, false);
        setGUI(mBinder.getRoot());

        return mBinder.getRoot();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // This can be called before onCreateView, while mAdapter is still null. In that case
        // needToAnimate stays true, and the next visible call animates instead.
        if (menuVisible && needToAnimate) {
            if (mAdapter != null) {
                needToAnimate = false;
                // Rebinding every row with animation on runs the bar animation for each bound row.
                mAdapter.notifyDataSetChanged(true);
            }
        }
    }

    @Override
    public void setGUI(View view) {
        mBinder.rcvEffects.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StrainMedicalUseAndEffectAdapter();
        mAdapter.addOnClickListener(this);
        // The bar colour here is always the indica dark colour, whatever the strain type.
        // requireNonNull throws if the fragment is not attached.
        int color = ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorIndicaDark);
        // Animation is off at first so the bars don't run while the page is off screen;
        // setMenuVisibility starts them. A view rebuilt after they ran fills them at once.
        mAdapter.setEffectData(mStrainEffects, color, !needToAnimate);

        mBinder.rcvEffects.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View view, int type) {

        // The tapped row view is mapped back to its adapter position. NO_POSITION comes back for a
        // row that is being removed or not yet laid out.
        int pos = mBinder.rcvEffects.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION)
            return;

        StrainDetailObject.EffectsBean effectsBean = mStrainEffects.get(pos);

        Intent listIntent = new Intent(getContext(), StrainsListActivity.class);
        // The list screen gets the effect's name under KEY_USE and 1 under KEY_BY, where the
        // medical-use fragment sends 0.
        listIntent.putExtra("KEY_USE", effectsBean.getEffect().getName());
        listIntent.putExtra("KEY_BY", 1);
        startActivity(listIntent);
    }
}
