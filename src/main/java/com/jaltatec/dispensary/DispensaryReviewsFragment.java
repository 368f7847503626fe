/*
 * Shows a dispensary's reviews as a paged list that grows as the user scrolls. newInstance stores
 * the name and id as arguments, and onCreate reads them back. onCreateView inflates the binding,
 * and setGUI then wires the list and requests the first page. Paging state is kept in dataUrl, the
 * link to the next page, and in mReviews, where a trailing null marks a page in flight. When no
 * reviews come back, a link opens the add-review screen for this dispensary.
 */
package com.jaltatec.dispensary;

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
import com.jaltatec.databinding.FragmentDispensaryReviewsBinding;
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

public class DispensaryReviewsFragment extends BaseFragment {

    private static final String KEY_DISPENSARY_NAME = "KEY_DISPENSARY_NAME";
    private static final String KEY_DISPENSARY_ID = "KEY_DISPENSARY_ID";
    private static final String KEY_DATA = "KEY_DATA";
    private String mDispensaryName;
    /**
     * Link to the next page to fetch. Each successful response replaces it with that page's "next"
     * value, so a null or empty value means there is nothing more to load.
     */
    String dataUrl;
    private String mDispensaryId;
    ReviewsAdapter adapter;
    FragmentDispensaryReviewsBinding mBinder;
    /**
     * The adapter is given this same list by reference, so adding or removing entries here and
     * then notifying the adapter is how rows change.
     */
    private ArrayList<Reviews> mReviews = new ArrayList<>();

    /**
     * The id and name travel in the arguments bundle, so onCreate can read them again when the
     * system re-creates the fragment.
     */
    public static DispensaryReviewsFragment newInstance(String dispensaryName, String dispensaryId) {
        DispensaryReviewsFragment fragment = new DispensaryReviewsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DISPENSARY_NAME, dispensaryName);
        args.putString(KEY_DISPENSARY_ID, dispensaryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDispensaryName = getArguments().getString(KEY_DISPENSARY_NAME);
            mDispensaryId = getArguments().getString(KEY_DISPENSARY_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setGUI reads mBinder, so the binding has to exist before setGUI is called.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_dispensary_reviews, container, false);
        setGUI(mBinder.getRoot());
        return mBinder.getRoot();
    }

    @Override
    public void setGUI(View view) {

        mBinder.rcvReviews.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinder.rcvReviews.addItemDecoration(new DividerItemDecoration(getContext()));
        // The item click callback is empty, so tapping a review does nothing here.
        adapter = new ReviewsAdapter(getContext(), mReviews, v -> {

        }, mBinder.rcvReviews);

        adapter.setLoadMore(() -> {
            // Loads more only when there is a next link and the first page has already arrived. An
            // empty list means the first request is still running.
            if (dataUrl != null && !dataUrl.isEmpty() && mReviews.size() != 0) {
                // A null placeholder stands for the page being fetched. onSuccess or onError
                // removes it.
                mReviews.add(null);
                adapter.notifyItemInserted(mReviews.size() - 1);
                getReviews(dataUrl);
            }
        });
        mBinder.rcvReviews.setAdapter(adapter);
        // This is the first page, filtered by object_id to this dispensary and ordered by
        // created_at descending. Later pages use the "next" URL instead. A rebuilt view starts
        // again from the first page, so reviews kept from before are dropped first.
        dataUrl="https://api.dispensary-listings.example/api/v6/reviews/?content_type__model=dispensary&ordering=-created_at&object_id=" + mDispensaryId;
        mReviews.clear();
        getReviews(dataUrl);
    }

    private void getReviews(String url) {
        NetworkCall.with(getContext())
                .setEndPoint(url)
                .setRequestType(NetworkCall.GET)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The dialog only covers the first page. Later pages show the placeholder
                        // row instead.
                        if (mReviews.size()==0) {
                            showProgressDialog(null, "Loading data...");
                        }
                    }

                    @Override
                    public void onSuccess(int code, JSONObject responseObject, String message) {
                        Logger.e("Response", responseObject.toString());
                        Logger.e("Response", "code" + code);
                        hideProgressDialog();
                        // On later pages, the last entry is the null placeholder added by
                        // load-more, and it has to go before new results are appended. For the
                        // first page the list is empty, so nothing is removed.
                        if (mReviews.size() != 0) {
                            mReviews.remove(mReviews.size() - 1);
                            adapter.notifyItemRemoved(mReviews.size());
                        }
                        Gson gson = new Gson();
                        ReviewObject model = gson.fromJson(responseObject.toString(), new TypeToken<ReviewObject>() {
                        }.getType());
                        // Results are appended, so a list of 10 plus a page of 10 gives 20.
                        mReviews.addAll(model.getResults());
                        adapter.setData(mReviews);
                        adapter.setDispensaryName(mDispensaryName);
                        // The last page has no next link, which stops the load-more guard from
                        // firing again.
                        dataUrl=model.getNext();
                        refreshData();
                    }

                    @Override
                    public void onError(int code, ArrayList<String> errorMessage) {
                        hideProgressDialog();
                        // A failed next page takes its placeholder row away, and a later scroll
                        // may ask again.
                        if (mReviews.size() != 0 && mReviews.get(mReviews.size() - 1) == null) {
                            mReviews.remove(mReviews.size() - 1);
                            adapter.notifyItemRemoved(mReviews.size());
                        }
                        // Lets the adapter fire load-more again on a later scroll.
                        adapter.setLoaded();
                        Logger.e("Response Error", errorMessage.get(0));
                    }
                }).makeCall();
    }

    /**
     * With entries present, this re-arms load-more and shows the list. With none, it shows the
     * empty view, whose link passes the name, type and id to AddReviewActivity.
     */
    private void refreshData() {
        if (mReviews != null && mReviews.size() > 0) {
            adapter.setLoaded();
            mBinder.lvNoDataContainer.setVisibility(View.GONE);
            mBinder.rcvReviews.setVisibility(View.VISIBLE);
        } else {
            mBinder.lvNoDataContainer.setVisibility(View.VISIBLE);
            mBinder.tvNoDataLink.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AddReviewActivity.class);
                intent.putExtra("KEY_DISPENSARY_NAME", mDispensaryName);
                intent.putExtra("KEY_TYPE", Constants.DISPENSARY);
                intent.putExtra("KEY_ID", mDispensaryId);
                startActivity(intent);
            });
            mBinder.rcvReviews.setVisibility(View.GONE);
        }
    }
}
