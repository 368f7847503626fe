/*
 * Lists the products a dispensary carries, with paging and a filter by product type. onCreate
 * reads the id, phone number and isLive flag from the arguments. setGUI wires the list, builds the
 * first URL and starts two requests: one fetches the product types that feed the filter dialog,
 * the other fetches the first product page. Picking a type clears the list and fetches again with
 * that type name in the URL, and dataUrl then follows each page's "next" link. Tapping a row
 * copies the product's strain into a StrainObject.ResultsBean and opens the strain details screen.
 */
package com.jaltatec.dispensary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltatec.R;
import com.jaltatec.common.BaseFragment;
import com.jaltatec.common.DividerItemDecoration;
import com.jaltatec.databinding.FragmentStrainsBinding;
import com.jaltatec.model.FlowerObject;
import com.jaltatec.model.FlowerResults;
import com.jaltatec.model.ProductType;
import com.jaltatec.model.StrainObject;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.strains.StrainDetailsActivity;
import com.jaltatec.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DispensaryStrainsFragment extends BaseFragment {

    private static final String KEY_PHONE = "KEY_PHONE";
    private static final String KEY_ID = "KEY_ID";
    FragmentStrainsBinding mBinder;
    private String mDispensaryPhoneNo;
    String dispensaryId;
    DispensaryFlowersAdapter adapter;
    ArrayList<FlowerResults> mStrains = new ArrayList<>();
    /**
     * An empty selectedType means all types, and it is still sent as an empty product type
     * parameter.
     */
    String dataUrl, selectedType = "";
    /**
     * Controls whether the integration panel is visible.
     */
    boolean isLive=false;

    public static DispensaryStrainsFragment newInstance(String dispensaryId, String dispensaryNo,boolean isLive) {
        DispensaryStrainsFragment fragment = new DispensaryStrainsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID, dispensaryId);
        args.putString(KEY_PHONE, dispensaryNo);
        args.putBoolean("isLive",isLive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDispensaryPhoneNo = getArguments().getString(KEY_PHONE);
            dispensaryId = getArguments().getString(KEY_ID);
            isLive = getArguments().getBoolean("isLive");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_strains, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {
        mBinder.linIntegration.setVisibility(isLive ? View.VISIBLE : View.GONE);
        mBinder.rcvStrains.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinder.rcvStrains.addItemDecoration(new DividerItemDecoration(getContext()));
        // Rows are FlowerResults, so the cast matches the adapter's data. Only id, name, flower
        // type and slug are copied, and the bean goes to the details screen as a Serializable
        // under "model".
        adapter = new DispensaryFlowersAdapter(getActivity(), object -> {
            FlowerResults model = (FlowerResults) object;
            StrainObject.ResultsBean resultsBean = new StrainObject.ResultsBean();
            resultsBean.setId(model.getProduct().getStrain().getId());
            resultsBean.setName(model.getProduct().getStrain().getName());
            resultsBean.setType(model.getProduct().getStrain().getFlowerType());
            resultsBean.setSlug(model.getProduct().getStrain().getSlug());
            Intent intent = new Intent(getContext(), StrainDetailsActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("model", resultsBean);
            intent.putExtras(b);
            startActivity(intent);
        }, mBinder.rcvStrains);

        adapter.setLoadMore(() -> {
            // Fetches more only when there is a next link and a first page is already present. The
            // null entry marks the page in flight until a response removes it.
            if (dataUrl != null && !dataUrl.isEmpty() && mStrains.size() != 0) {
                mStrains.add(null);
                adapter.notifyItemInserted(mStrains.size() - 1);
                getFlowers(dataUrl);
            }
        });
        mBinder.rcvStrains.setAdapter(adapter);
        // The first request leaves the type parameter empty and has no format parameter, unlike
        // the URL built by the filter dialog.
        dataUrl = "https://api.dispensary-listings.example/api/v6/dispensary_products/?dispensary=" + dispensaryId + "&product__product_type__name=" + selectedType;
        // Both requests start together, and both show and hide the same progress dialog. A rebuilt
        // view starts again from page one, so products kept from before are dropped first.
        mStrains.clear();
        getProductTypes();
        getFlowers(dataUrl);

        // Dialog entries are the fetched product type names, with "All" at index 0. The chosen
        // index maps straight into typeNames. If the types have not arrived yet, only "All" is
        // offered.
        mBinder.ivFilter.setOnClickListener(v -> {
            List<String> typeNames = new ArrayList<>();
            if (model != null) {
                for (int i = 0; i < model.getResults().size(); i++) {
                    typeNames.add(model.getResults().get(i).getName());
                }
            }

            typeNames.add(0, "All");
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Filter by:");
            builder.setSingleChoiceItems(typeNames.toArray(new CharSequence[typeNames.size()]), checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Shows the chosen type right away with a count of 0. onSuccess later replaces
                    // the count with the one the server returns.
                    mBinder.tvSelectedType.setText(getString(R.string.product_type_value, typeNames.get(which), 0));
                    // Index 0 is the "All" entry, which clears the type, so the request covers
                    // every product.
                    if (which == 0) {
                        selectedType = "";
                    } else {
                        selectedType = typeNames.get(which);
                    }
                    // Clearing makes onPreExecute show the dialog again and keeps onSuccess from
                    // removing a real row. New results then replace the old ones instead of being
                    // appended.
                    mStrains.clear();
                    // Remembered so that reopening the dialog preselects the current choice.
                    checkedItem = which;
                    dataUrl = "https://api.dispensary-listings.example/api/v6/dispensary_products/?dispensary=" + dispensaryId + "&product__product_type__name=" + selectedType + "&format=json";
                    getFlowers(dataUrl);
                    dialog.dismiss();
                }

            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });
    }

    int checkedItem = 0;

    final void getFlowers(String url) {
        NetworkCall.with(getContext())
                .setEndPoint(url)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // Only an empty list, meaning a first page or a fresh filter, gets the
                        // progress dialog.
                        if (mStrains.size()==0) {
                            showProgressDialog(null, "Loading data...");
                        }
                    }

                    @Override
                    public void onSuccess(int code, JSONObject responseObject, String message) {
                        Logger.e("Response", responseObject.toString());
                        Logger.e("Response", "code" + code);
                        hideProgressDialog();
                        // After load-more, the last entry is the null placeholder. After a reset
                        // the list is empty, and nothing is removed.
                        if (mStrains.size() != 0) {
                            mStrains.remove(mStrains.size() - 1);
                            adapter.notifyItemRemoved(mStrains.size());
                        }
                        Gson gson = new Gson();
                        FlowerObject model = gson.fromJson(responseObject.toString(), new TypeToken<FlowerObject>() {
                        }.getType());
                        mStrains.addAll(model.getResults());
                        adapter.setData(mStrains);
                        dataUrl = model.getNext();
                        // The count comes from the response, so it is the server's total, not how
                        // many rows are loaded so far. An empty type is shown as "All".
                        mBinder.tvSelectedType.setText(getContext().getString(R.string.product_type_value, selectedType.isEmpty() ? "All" : selectedType, model.getCount()));
                        refreshData();
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errorMessage) {
                        hideProgressDialog();
                        // A failed next page takes its loading row away, and a later scroll may
                        // ask again.
                        if (mStrains.size() != 0 && mStrains.get(mStrains.size() - 1) == null) {
                            mStrains.remove(mStrains.size() - 1);
                            adapter.notifyItemRemoved(mStrains.size());
                        }
                        adapter.setLoaded();
                        Logger.e("Response Error", errorMessage.get(0));
                    }
                })
                .makeCall();
    }

    /**
     * Product types for the filter dialog. The field stays null until getProductTypes succeeds.
     */
    private ProductType model;

    private void getProductTypes() {
        // Requests up to 50 product types, sorted by name.
        NetworkCall.with(getContext())
                .setEndPoint("https://api.dispensary-listings.example/api/v6/product_types/?limit=50&ordering=name")
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgressDialog(null, "Loading data...");
                    }

                    @Override
                    public void onSuccess(int code, JSONObject responseObject, String message) {
                        Logger.e("Response", responseObject.toString());
                        hideProgressDialog();
                        Gson gson = new Gson();
                        // Overwrites the whole model, so the next time the filter dialog opens it
                        // lists these names.
                        model = gson.fromJson(responseObject.toString(), new TypeToken<ProductType>() {
                        }.getType());
                        Logger.e("Count", "" + model.getCount());
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errorMessage) {
                        hideProgressDialog();
                        Logger.e("Response Error", errorMessage.get(0));
                    }
                })
                .makeCall();
    }

    /**
     * With products present, this re-arms load-more and shows the list. With none, it hides the
     * list and shows a message that depends on the filter.
     */
    private void refreshData() {
        if (mStrains != null && mStrains.size() > 0) {
            adapter.setLoaded();
            mBinder.rcvStrains.setVisibility(View.VISIBLE);
            mBinder.tvNoData.setVisibility(View.GONE);
        } else {
            mBinder.rcvStrains.setVisibility(View.GONE);
            // A null phone number becomes an empty string, so the message never prints "null".
            if (mDispensaryPhoneNo == null) {
                mDispensaryPhoneNo = "";
            } else if (mDispensaryPhoneNo.length() == 0) {
                mDispensaryPhoneNo = "";
            }
            // Without a filter, the message includes the dispensary's phone number. With a filter,
            // it shows a plain line.
            String message = selectedType.isEmpty() ? getString(R.string.no_strains_info_available, mDispensaryPhoneNo) : "No item to show";
            mBinder.tvNoData.setText(message);
            mBinder.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
