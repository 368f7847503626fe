/*
 * Loads a strain's reviews page by page from the reviews API and shows them in a list with
 * load-more paging, or an empty state that links to the add-review screen. setGUI builds the
 * adapter and requests the first page. Each response appends its results, stores the next page's
 * URL in dataUrl and updates which view is visible. The load-more callback adds a null placeholder
 * row before requesting the next page, and both response paths take it off again. mReviews is
 * shared by the adapter and these callbacks.
 */
package com.jaltatec.strains;

import android.content.Intent;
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
import com.jaltatec.databinding.FragmentStrainReviewsBinding;
import com.jaltatec.model.ReviewObject;
import com.jaltatec.model.Reviews;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.review.AddReviewActivity;
import com.jaltatec.review.ReviewsAdapter;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Logger;

import java.util.ArrayList;

import org.json.JSONObject;

public class StrainReviewsFragment extends BaseFragment {

    private static final String KEY_STRAIN_NAME = "KEY_STRAIN_NAME";
    private static final String KEY_STRAIN_ID = "KEY_STRAIN_ID";

    FragmentStrainReviewsBinding mBinder;

    private ReviewsAdapter adapter;
    private String mStrainName;
    private String mStrainId;
    /**
     * The same list is handed to ReviewsAdapter and changed in place here. A null entry is the
     * loading placeholder row.
     */
    private ArrayList<Reviews> mReviews = new ArrayList<>();
    /**
     * Holds the URL of the next page to fetch, taken from each response. It becomes null once a
     * response has no next page, and then load-more stops.
     */
    private String dataUrl;

    public StrainReviewsFragment() {
    }

    public static StrainReviewsFragment newInstance(String strainName, String strainId) {
        StrainReviewsFragment fragment = new StrainReviewsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_STRAIN_NAME, strainName);
        args.putString(KEY_STRAIN_ID, strainId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStrainName = getArguments().getString(KEY_STRAIN_NAME);
            mStrainId = getArguments().getString(KEY_STRAIN_ID);
            // The strain name is logged as the tag and the id as the message.
            Logger.e(mStrainName, mStrainId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_strain_reviews, container, false);
        setGUI(mBinder.getRoot());

        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {
        mBinder.rcvReviews.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinder.rcvReviews.addItemDecoration(new DividerItemDecoration(getContext()));
        // Taps on review rows have no action.
        adapter = new ReviewsAdapter(getContext(), mReviews, v -> {

        }, mBinder.rcvReviews);

        adapter.setLoadMore(() -> {
            // More is loaded only while a next URL exists and the first page has already filled
            // the list.
            if (dataUrl != null && !dataUrl.isEmpty() && mReviews.size()!=0 ) {
                // The null entry shows as a loading row at the end until the response removes it.
                mReviews.add(null);
                adapter.notifyItemInserted(mReviews.size() -1);
                getReviews(dataUrl);
            }
        });

        mBinder.rcvReviews.setAdapter(adapter);

        // First page, newest first. Later pages use the "next" URL from each response. A rebuilt
        // view starts again from the first page, so reviews kept from before are dropped first.
        dataUrl = "https://api.herbguide.example/api/v6/reviews/?content_type__model=strain&ordering=-created_at&object_id="+ mStrainId;
        mReviews.clear();
        getReviews(dataUrl);
    }

    private void getReviews(String dataUrl) {
        NetworkCall.with(getContext()).setEndPoint(dataUrl)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The dialog shows only for the first page. Later pages show the
                        // placeholder row instead.
                        if (mReviews.size() == 0) {
                            showProgressDialog(null, "Loading data...");
                        }
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response, String message) {
                        Logger.e("Response", response.toString());
                        Logger.e("Response", "code" + code);
                        hideProgressDialog();
                        // The last row is removed as the placeholder. On the first page the list
                        // is empty, so nothing is removed.
                        if (mReviews.size() != 0) {
                            mReviews.remove(mReviews.size() - 1);
                            adapter.notifyItemRemoved(mReviews.size());
                        }

                        // Gson maps the whole body onto ReviewObject, and its results are appended
                        // after the reviews already shown.
                        ReviewObject reviewObject = new Gson().fromJson(response.toString(), new TypeToken<ReviewObject>() {
                        }.getType());
                        mReviews.addAll(reviewObject.getResults());
                        adapter.setData(mReviews);
                        // The field is qualified because the method parameter dataUrl hides it. A
                        // null next value ends paging.
                        StrainReviewsFragment.this.dataUrl = reviewObject.getNext();
                        refreshData();
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errors) {
                        hideProgressDialog();
                        // A failed next page takes its placeholder row away, and a later scroll
                        // may ask again.
                        if (mReviews.size() != 0 && mReviews.get(mReviews.size() - 1) == null) {
                            mReviews.remove(mReviews.size() - 1);
                            adapter.notifyItemRemoved(mReviews.size());
                        }
                        adapter.setLoaded();
                        Logger.e("Response Error", errors.get(0));
                    }
                }).makeCall();
    }

    private void refreshData() {
        // With reviews, the list shows and the empty state hides. With none, the empty state shows
        // and links to AddReviewActivity, sending the strain name under KEY_DISPENSARY_NAME along
        // with Constants.STRAIN and the id.
        if (mReviews != null && mReviews.size() > 0) {
            adapter.setLoaded();
            mBinder.lvNoDataContainer.setVisibility(View.GONE);
            mBinder.rcvReviews.setVisibility(View.VISIBLE);
        } else {
            mBinder.lvNoDataContainer.setVisibility(View.VISIBLE);
            // The link's listener is set again on each refresh that finds no reviews, replacing
            // the earlier one.
            mBinder.tvNoDataLink.setOnClickListener(view -> {
                Intent reviewIntent = new Intent(getContext(), AddReviewActivity.class);
                reviewIntent.putExtra("KEY_DISPENSARY_NAME", mStrainName);
                reviewIntent.putExtra("KEY_TYPE", Constants.STRAIN);
                reviewIntent.putExtra("KEY_ID", mStrainId);
                startActivity(reviewIntent);
            });
            mBinder.rcvReviews.setVisibility(View.GONE);
        }
    }
}
