/*
 * Shows a paged list of edible or concentrate products for one dispensary. newInstance packs the
 * dispensary id, type and phone number into the arguments, and onCreate reads them back. setGUI
 * builds the list, picks the first page address and starts getData. Each successful page is
 * appended to mEdiblesAndConcentrates and its next address is kept in dataUrl. The adapter's
 * load-more callback uses that address to fetch the following page, showing a null footer row
 * while it loads.
 */
package com.jaltatec.dispensary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.common.DividerItemDecoration;
import com.jaltatec.databinding.FragmentEdiblesAndConcentratesBinding;
import com.jaltatec.model.FlowerObject;
import com.jaltatec.model.FlowerResults;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class EdiblesFragment extends BaseFragment {

    private static final String KEY_ID = "KEY_ID";
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_PHONE = "KEY_PHONE";
    FragmentEdiblesAndConcentratesBinding mBinder;
    EdiblesAndConcentratesAdapter adapter;
    /**
     * Address of the next page to fetch: the first page in setGUI, then the response's next value,
     * so a null or empty value ends paging.
     */
    String dataUrl;
    private String dispensaryId;
    private int mType; // 0 : Edible, 1 : Concentrate.
    /**
     * Products shown so far, handed to the adapter through setData. A trailing null entry stands
     * for the loading footer while a later page is on its way.
     */
    private ArrayList<FlowerResults> mEdiblesAndConcentrates = new ArrayList<>();
    private String mDispensaryPhoneNo;

    public EdiblesFragment() {
        // Required empty public constructor
    }

    /**
     * The values travel in the arguments Bundle so that onCreate can read them back whenever the
     * fragment is created.
     */
    public static EdiblesFragment newInstance(String id, int type, String dispensaryPhoneNo) {
        EdiblesFragment fragment = new EdiblesFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_PHONE, dispensaryPhoneNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the id and phone stay null and mType stays 0.
        if (getArguments() != null) {
            dispensaryId = getArguments().getString(KEY_ID);
            mType = getArguments().getInt(KEY_TYPE);
            mDispensaryPhoneNo = getArguments().getString(KEY_PHONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_edibles_and_concentrates, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View rootView) {
        mBinder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinder.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        adapter = new EdiblesAndConcentratesAdapter(getContext(), mBinder.recyclerView);
        adapter.setLoadMore(() -> {
            // Paging waits until the first page has arrived and a next address exists, so a footer
            // is never added to an empty list.
            if (dataUrl != null && !dataUrl.isEmpty() && mEdiblesAndConcentrates.size() != 0) {
                mEdiblesAndConcentrates.add(null);
                // The footer goes at the end: with 20 products the null lands at index 20, and
                // that position is reported.
                adapter.notifyItemInserted(mEdiblesAndConcentrates.size() - 1);
                getData(dataUrl);
            }
        });
        mBinder.recyclerView.setAdapter(adapter);

        // Any type other than Constants.EDIBLES asks for concentrates.
        if (mType == Constants.EDIBLES) {
            dataUrl = "https://api.dispensary-catalog.example/api/v6/dispensary_products/?dispensary=" + dispensaryId + "&product_type__name=Edibles";
        } else {
            dataUrl = "https://api.dispensary-catalog.example/api/v6/dispensary_products/?dispensary=" + dispensaryId + "&product_type__name=Concentrates";
        }
        // A rebuilt view starts again from page one, so products kept from before are dropped.
        mEdiblesAndConcentrates.clear();
        getData(dataUrl);
    }

    private void getData(String endPoint) {
        NetworkCall.with(getContext()).setEndPoint(endPoint).setRequestType(NetworkCall.GET).setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                // Only the first page shows the blocking dialog; later pages rely on the footer
                // row.
                if (mEdiblesAndConcentrates.size() == 0)
                    showProgressDialog(null, "Loading data...");
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response, String endPoint) {
                Logger.e("Response", response.toString());
                Logger.e("Response", "code" + statusCode);
                hideProgressDialog();
                // A non-empty list here means a later page was requested, so its last entry is the
                // footer. After removal the size equals the footer's old index: 21 entries drop to
                // 20, and position 20 is reported removed.
                if (mEdiblesAndConcentrates.size() != 0) {
                    mEdiblesAndConcentrates.remove(mEdiblesAndConcentrates.size() - 1);
                    adapter.notifyItemRemoved(mEdiblesAndConcentrates.size());
                }
                FlowerObject flowerObject = new Gson().fromJson(response.toString(), new TypeToken<FlowerObject>() {
                }.getType());
                mEdiblesAndConcentrates.addAll(flowerObject.getResults());
                adapter.setData(mEdiblesAndConcentrates);
                // When the response has no next address this is null, and the load-more callback
                // then does nothing.
                dataUrl = flowerObject.getNext();
                refreshData();
            }

            @Override
            public void onError(int errorCode, ArrayList<String> errorMessages) {
                hideProgressDialog();
                // A failed later page takes its footer away, and a later scroll may ask again.
                if (mEdiblesAndConcentrates.size() != 0 && mEdiblesAndConcentrates.get(mEdiblesAndConcentrates.size() - 1) == null) {
                    mEdiblesAndConcentrates.remove(mEdiblesAndConcentrates.size() - 1);
                    adapter.notifyItemRemoved(mEdiblesAndConcentrates.size());
                }
                adapter.setLoaded();
                Logger.e("Response Error", errorMessages.get(0));
            }
        }).makeCall();

    }

    /**
     * Shows the list when it holds anything. Otherwise it hides the list and fills the empty-state
     * text with the dispensary phone number, so a first page with no results ends on that message.
     */
    public void refreshData() {
        // If data is available
        if (mEdiblesAndConcentrates != null && mEdiblesAndConcentrates.size() > 0) {
            adapter.setLoaded();
            mBinder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            String text = getString(R.string.no_strains_info_available, mDispensaryPhoneNo);
            mBinder.recyclerView.setVisibility(View.GONE);
            mBinder.tvNoData.setText(text);
            mBinder.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
