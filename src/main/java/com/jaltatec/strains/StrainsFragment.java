/*
 * Shows the strains held in Constants.strainList as a three-column photo grid. Taps on entries
 * that have a slug go to the hosting context when it implements OnStrainClickListener. Reaching
 * the end of the grid appends a null placeholder row and posts "next" on the default EventBus, and
 * onLoadMoreComplete later closes that cycle. The fragment subscribes to String events only
 * between onStart and onPause, and just logs them.
 */
package com.jaltatec.strains;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.databinding.FragmentStrainsListBinding;
import com.jaltatec.dispensary.OnLoadMoreComplete;
import com.jaltatec.dispensary.OnStrainClickListener;
import com.jaltatec.model.StrainObject;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrainsFragment extends BaseFragment implements OnLoadMoreComplete {


    private static final String KEY_DATA = "KEY_DATA";
    /**
     * Holds the same list object as Constants.strainList, not a copy. The null placeholder added
     * here is therefore visible to any code reading that shared list, and additions made there
     * show up in this grid.
     */
    private ArrayList<StrainObject.ResultsBean> mStrains;
    private StrainsPhotoAdapter adapter;
    private OnStrainClickListener mOnStrainClickListener;
    FragmentStrainsListBinding mBinder;

    public StrainsFragment() {

    }

    public static StrainsFragment newInstance(int data) {
        StrainsFragment fragment = new StrainsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mStrains stays null.
            mStrains = Constants.strainList;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_strains_list, container, false);

        setGUI(mBinder.getRoot());

        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View rootView) {
        mBinder.rcvStrains.setHasFixedSize(true);
        // Three columns per row.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mBinder.rcvStrains.setLayoutManager(manager);
        adapter = new StrainsPhotoAdapter(getContext(), mBinder.rcvStrains);
        adapter.setData(mStrains);
        adapter.addListener(new StrainsPhotoAdapter.StrainsEventListener() {
            @Override
            public void onClick(View v, int position) {
                if (mOnStrainClickListener != null) {
                    // The grid position indexes mStrains directly, so the adapter's rows and this
                    // list must stay aligned.
                    StrainObject.ResultsBean resultsBean = mStrains.get(position);
                    // Entries without a slug are not forwarded, so tapping them does nothing.
                    if (resultsBean.getSlug() != null)
                        mOnStrainClickListener.onClick(resultsBean);
                }
            }
        });
        mBinder.rcvStrains.setAdapter(adapter);
        adapter.setLoadMore(() -> {
            // With 30 strains the placeholder lands at index 30 and notifyItemInserted(30) is
            // sent. An empty list never triggers a further load.
            if (mStrains.size() != 0) {
                mStrains.add(null);
                adapter.notifyItemInserted(mStrains.size() - 1);
                EventBus.getDefault().post("next");
            }
        });
        // This direct call only writes a log line.
        onEvent("event happened");
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Unregistering in onPause rather than onStop means a started but paused fragment receives
        // no events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * Delivered on the main thread. As a String subscriber it also receives the "next" posts made
     * by load more while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        Logger.e("event", event);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the context implements it; otherwise taps are ignored.
        if (context instanceof OnStrainClickListener)
            mOnStrainClickListener = (OnStrainClickListener) context;
    }

    @Override
    public void onDestroy() {
        mOnStrainClickListener = null;
        super.onDestroy();
    }

    @Override
    public void onLoadMoreComplete(int position) {
        // This notifies the grid and lets it ask for more again, so the placeholder must already
        // have been removed from mStrains at this position.
        adapter.notifyItemRemoved(position);
        adapter.setLoaded();
    }
}
