/*
 * Shows the dispensary list for the selected weight filter. The entries are sorted and then
 * narrowed by the delivery, store, recreational and medical preferences. The list and filter
 * arrive through newInstance arguments, or later through setDispensaries. Both paths sort
 * mDispensaries and give DispensaryAdapter a filtered copy, while mDispensaries itself keeps every
 * entry. Taps go to the host activity when it implements Dispensary.DispensaryClickListener.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.databinding.FragmentDispensaryListBinding;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.util.PrefUtils;

import java.util.ArrayList;
import java.util.Collections;

import static com.jaltatec.model.Dispensary.FILTER_1_8_OZ;

public class DispensaryListFragment extends BaseFragment {

    private static final String KEY_CURRENT_FILTER = "KEY_CURRENT_FILTER";
    private static final String KEY_DISPENSARIES = "KEY_DISPENSARIES";

    public static final String TAG = DispensaryListFragment.class.getName();

    FragmentDispensaryListBinding mBinder;
    private DispensaryAdapter mAdapter;
    private Dispensary.DispensaryClickListener mDispensaryClickListener;

    //Current Filter
    private int mCurrentFilter = FILTER_1_8_OZ;
    private ArrayList<DispensaryObject.ResultsBean> mDispensaries = new ArrayList<>();

    public DispensaryListFragment() {

    }

    public static DispensaryListFragment newInstance(int selectedFilter,
                                                     ArrayList<DispensaryObject.ResultsBean> dispensaries) {
        Bundle args = new Bundle();
        args.putInt(KEY_CURRENT_FILTER, selectedFilter);
        // The list is stored under the key "list", which onCreate reads back.
        args.putSerializable("list", dispensaries);
        DispensaryListFragment fragment = new DispensaryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields across configuration changes instead of being
        // rebuilt from its arguments.
        setRetainInstance(true);
        if (getArguments() != null) {
            mDispensaries = (ArrayList<DispensaryObject.ResultsBean>)
                    getArguments().getSerializable("list");
            mCurrentFilter = getArguments().getInt(KEY_CURRENT_FILTER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_dispensary_list, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {
        // The adapter must exist before separateData is called, because separateData hands its
        // result to mAdapter.
        sort();
        this.mAdapter = new DispensaryAdapter(getContext());
        this.mAdapter.setData(mDispensaries, mCurrentFilter);
        // Replaces the unfiltered list just given to the adapter with the filtered copy.
        separateData(mDispensaries);
        this.mAdapter.addListener(v -> {
            int position = mBinder.rvDispensaryList.getChildAdapterPosition(v);
            // -1 means the tapped view has no adapter position at the moment.
            if (position != -1) {
                if (mDispensaryClickListener != null) {
                    DispensaryObject.ResultsBean resultsBean = mAdapter.getItem(position);
                    // An exception thrown by the listener is printed and then swallowed, so a tap
                    // cannot crash the list.
                    try {
                        mDispensaryClickListener.onDispensaryClick(resultsBean, mCurrentFilter, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        mBinder.rvDispensaryList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinder.rvDispensaryList.setAdapter(this.mAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, the listener stays null and taps are
        // ignored.
        if (context instanceof Dispensary.DispensaryClickListener) {
            this.mDispensaryClickListener = (Dispensary.DispensaryClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mDispensaryClickListener = null;
    }

    /**
     * Must only be called after setGUI, because separateData uses mAdapter. The entries are copied
     * into the existing mDispensaries list.
     */
    public void setDispensaries(ArrayList<DispensaryObject.ResultsBean> results, int selectedFilter) {
        mDispensaries.clear();
        mDispensaries.addAll(results);
        mCurrentFilter = selectedFilter;
        sort();
        separateData(mDispensaries);
    }

    public void refreshData() {
        // Only the adapter's filter changes here; the list is neither sorted nor filtered again.
        this.mAdapter.setFilter(mCurrentFilter);
        this.mAdapter.notifyDataSetChanged();
    }

    private void sort() {
        DispensaryComparator dispensaryComparator = new DispensaryComparator(mCurrentFilter);
        // Collections.sort is stable, so entries that tie under the second comparator keep the
        // order produced by this first sort.
        Collections.sort(mDispensaries, dispensaryComparator);
        DispensaryZeroComparator dispensaryZeroComparator = new DispensaryZeroComparator(mCurrentFilter);
        Collections.sort(mDispensaries, dispensaryZeroComparator);
    }

    public void separateData(ArrayList<DispensaryObject.ResultsBean> results) {
        ArrayList<DispensaryObject.ResultsBean> arrayList = new ArrayList<>();
        for (DispensaryObject.ResultsBean resultsBean : results) {
            // An entry that can deliver is kept only when KEY_DELIVERY is on; otherwise it is
            // considered only if it has a "DI" license and KEY_STORE is on. Types "RM" and "R"
            // then need KEY_RECREATIONAL and type "M" needs KEY_MEDICAL, and any other type is
            // dropped. An "RM" entry fails the "R" and "M" tests, so it is added only once.
            if (resultsBean.isCan_deliver() && PrefUtils.getBoolean("KEY_DELIVERY", true)) {
                if (resultsBean.getType().equalsIgnoreCase("RM") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) { //RM
                    arrayList.add(resultsBean);
                }
                if (resultsBean.getType().equalsIgnoreCase("R") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) { //R
                    arrayList.add(resultsBean);
                } else {
                    if (resultsBean.getType().equalsIgnoreCase("M") && PrefUtils.getBoolean("KEY_MEDICAL", true)) { //M
                        arrayList.add(resultsBean);
                    }
                }
            } else if (resultsBean.getLicense_type() != null && resultsBean.getLicense_type().equalsIgnoreCase("DI")
                    && PrefUtils.getBoolean("KEY_STORE", true)) {
                // Uses the same type rules as the delivery branch.
                if (resultsBean.getType().equalsIgnoreCase("RM") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) { //RM
                    arrayList.add(resultsBean);
                }
                if (resultsBean.getType().equalsIgnoreCase("R") && PrefUtils.getBoolean("KEY_RECREATIONAL", true)) { //R
                    arrayList.add(resultsBean);
                } else {
                    if (resultsBean.getType().equalsIgnoreCase("M") && PrefUtils.getBoolean("KEY_MEDICAL", true)) { //M
                        arrayList.add(resultsBean);
                    }
                }
            }
        }

        // Only the filtered copy goes to the adapter.
        mAdapter.setData(arrayList);
        mAdapter.notifyDataSetChanged();
    }

}
