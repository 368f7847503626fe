/*
 * Shows a paged list of one dispensary's edible or concentrate products, loaded from the products
 * API. newInstance stores the id, type and phone in the arguments, onCreate reads them back, and
 * setGUI builds the list, picks the first page URL by type and loads it. Each successful page
 * appends its results, replaces dataUrl with the response's next-page URL, and calls refreshData
 * to choose between the list and the empty text. Scrolling to the end appends a null loading row
 * before asking for the next page, and the next success or error removes that row.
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

public class ConcentratesFragment extends BaseFragment {
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_ID = "KEY_ID";
    private static final String KEY_PHONE = "KEY_PHONE";
    FragmentEdiblesAndConcentratesBinding mBinder;

    private String dispensaryId;
    private int mType;

    EdiblesAndConcentratesAdapter adapter;
    /**
     * The same list is handed to the adapter through setData. During a later-page request its last
     * element is the null loading row.
     */
    private ArrayList<FlowerResults> mEdiblesAndConcentrates = new ArrayList<>();
    /**
     * Holds the URL of the next page to fetch. It is replaced by the response's next value, so
     * once that value is null or empty, load-more stops asking.
     */
    String dataUrl;
    private String mDispensaryPhoneNo;

    /**
     * The type is compared only against Constants.EDIBLES, so any other value loads concentrates.
     */
    public static ConcentratesFragment newInstance(String dispensaryId, int type,String phone) {
        ConcentratesFragment fragment = new ConcentratesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, dispensaryId);
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_PHONE, phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void setGUI(View view) {
        mBinder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinder.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));

        adapter = new EdiblesAndConcentratesAdapter(getContext(), mBinder.recyclerView);
        adapter.setLoadMore(() -> {
            // No request is made when there is no next page, or before the first page has filled
            // the list, so a loading row never appears in an empty list.
            if (dataUrl != null && !dataUrl.isEmpty() && mEdiblesAndConcentrates.size() != 0) {
                mEdiblesAndConcentrates.add(null);
                adapter.notifyItemInserted(mEdiblesAndConcentrates.size() - 1);
                getData(dataUrl);
            }
        });
        mBinder.recyclerView.setAdapter(adapter);
        // Any type other than EDIBLES gets the concentrates URL.
        if (mType == Constants.EDIBLES)
            dataUrl = "https://api.cannabis-guide.example/api/v6/dispensary_products/?dispensary=" + dispensaryId + "&product_type__name=Edibles";
        else
            dataUrl = "https://api.cannabis-guide.example/api/v6/dispensary_products/?dispensary=" + dispensaryId + "&product_type__name=Concentrates";
        // A rebuilt view starts again from page one, so products kept from before are dropped.
        mEdiblesAndConcentrates.clear();
        getData(dataUrl);

    }

    private void getData(String dataUrl) {
        NetworkCall
                .with(getContext())
                .setEndPoint(dataUrl)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // Only the first page shows the blocking dialog, because later pages
                        // already show the loading row.
                        if (mEdiblesAndConcentrates.size() == 0)
                            showProgressDialog(null, "Loading data...");
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, String message) {
                        Logger.e("Response", response.toString());
                        Logger.e("Response", "code" + code);
                        hideProgressDialog();
                        // With items already present, requests come only from load-more, which
                        // appended the null row last. Removing the last element therefore drops
                        // that row. On the first page the list is empty and nothing is removed.
                        if (mEdiblesAndConcentrates.size() != 0) {
                            mEdiblesAndConcentrates.remove(mEdiblesAndConcentrates.size() - 1);
                            adapter.notifyItemRemoved(mEdiblesAndConcentrates.size());
                        }
                        FlowerObject result = new Gson().fromJson(response.toString(), new TypeToken<FlowerObject>() {
                        }.getType());
                        mEdiblesAndConcentrates.addAll(result.getResults());
                        adapter.setData(mEdiblesAndConcentrates);
                        // A null next value on the last page turns off the load-more guard in
                        // setGUI.
                        ConcentratesFragment.this.dataUrl = result.getNext();
                        refreshData();
                    }

                    @Override
                    public void onError(int code, ArrayList<String> error) {
                        hideProgressDialog();
                        // A failed later page takes its loading row away, and a later scroll may
                        // ask again.
                        if (mEdiblesAndConcentrates.size() != 0 && mEdiblesAndConcentrates.get(mEdiblesAndConcentrates.size() - 1) == null) {
                            mEdiblesAndConcentrates.remove(mEdiblesAndConcentrates.size() - 1);
                            adapter.notifyItemRemoved(mEdiblesAndConcentrates.size());
                        }
                        adapter.setLoaded();
                        Logger.e("Response Error", error.get(0));
                    }
                }).makeCall();
    }

    /**
     * Runs after each successful page. With items, it calls setLoaded and shows the list. An empty
     * first page instead hides the list and shows the no-data text with the dispensary phone
     * number filled into the string.
     */
    public void refreshData() {
        if (mEdiblesAndConcentrates != null && mEdiblesAndConcentrates.size() > 0) {
            adapter.setLoaded();
            mBinder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            mBinder.recyclerView.setVisibility(View.GONE);
            String noDataText = getString(R.string.no_strains_info_available,mDispensaryPhoneNo);
            mBinder.tvNoData.setText(noDataText);
            mBinder.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
