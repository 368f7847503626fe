/*
 * Runs a search request as the user types and lists the answer under Places, Dispensaries and
 * Strains headings. Each edit of the search field goes through search(), which builds the request
 * URL, keeps it in mLastUrl and starts a GET call with this activity as listener. onSuccess parses
 * the JSON into SearchResult, and showResults flattens it into mItems, the single list
 * SearchAdapter draws. A tap on a result row goes to open(), which starts the map for a place or
 * the detail screen for a dispensary or strain.
 */
package com.jaltatec.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.jaltatec.R;
import com.jaltatec.common.BaseActivity;
import com.jaltatec.databinding.ActivitySearchableBinding;
import com.jaltatec.databinding.ListItemSearchBinding;
import com.jaltatec.databinding.ListItemSearchSectionBinding;
import com.jaltatec.dispensary.DispensaryDetailActivity;
import com.jaltatec.dispensary.NearByDispensariesActivity;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.model.StrainObject;
import com.jaltatec.retrofit.APIEndPoints;
import com.jaltatec.retrofit.NetworkCall;
import com.jaltatec.retrofit.RetrofitResponseListener;
import com.jaltatec.strains.StrainDetailsActivity;
import com.jaltatec.util.Connectivity;
import com.jaltatec.util.Notification;

import org.json.JSONObject;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches places, dispensaries and strains by name as the user types, and shows the answer in
 * sections. A place opens its near-by map, a dispensary or a strain its detail.
 */
public class SearchableActivity extends BaseActivity implements RetrofitResponseListener {

    private ActivitySearchableBinding mBinder;
    /**
     * Rows for the adapter in display order: a section title String followed by that section's
     * result objects. showResults clears and refills this same list object, and both the adapter
     * and its click handler read it by position.
     */
    private final List<Object> mItems = new ArrayList<>();
    private final SearchAdapter mAdapter = new SearchAdapter();
    /**
     * URL of the newest request, or null when the field is empty or no request could be sent.
     * onSuccess shows only an answer whose tag equals it, and showResults uses it to tell an
     * answered query from a cleared one.
     */
    private String mLastUrl;

    /** A place of the answer: a name and its coordinates. */
    static class Place {
        String name;
        double latitude;
        double longitude;
    }

    /** The search answer. */
    static class SearchResult {
        /**
         * Gson fills these by field name, and a section absent from the JSON stays null, which
         * addSection skips like an empty list. A new SearchResult() has all three null and so
         * renders as no rows.
         */
        List<Place> places;
        List<DispensaryObject.ResultsBean> dispensaries;
        List<StrainObject.ResultsBean> strains;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_searchable);
        setGUI();
    }

    @Override
    public void setGUI() {
        setSupportActionBar(mBinder.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mBinder.contentSearchable.rvResults.setLayoutManager(new LinearLayoutManager(this));
        mBinder.contentSearchable.rvResults.setAdapter(mAdapter);
        mBinder.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed first, so "  kush " searches for "kush", and a field of only spaces
                // counts as empty and clears the results.
                search(s.toString().trim());
            }
        });
    }

    /** An empty query clears the results and sends nothing. */
    private void search(String query) {
        // Cleared before any early return, so an answer still in flight for an earlier query no
        // longer matches in onSuccess, including after the field is emptied or the device is
        // offline.
        mLastUrl = null;
        if (TextUtils.isEmpty(query)) {
            showResults(new SearchResult());
            return;
        }
        if (!Connectivity.isConnected(this)) {
            Notification.showSnackBar(this, mBinder.etSearch, getString(R.string.no_internet), Gravity.CENTER);
            return;
        }
        try {
            // URL-encoding keeps the query a single parameter value, so "blue dream" becomes
            // "blue+dream". UTF-8 is a charset every Java platform supports.
            mLastUrl = APIEndPoints.searchURL + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return;
        }
        NetworkCall.with(this).setEndPoint(mLastUrl).setRequestType(NetworkCall.GET).setResponseListener(this).makeCall();
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onSuccess(int responseCode, JSONObject response, String tag) {
        // Answers to earlier keystrokes are dropped.
        if (tag.equals(mLastUrl)) {
            // Example: typing "ku" and then "kus" leaves mLastUrl at the "kus" URL, so a late
            // answer whose tag is the "ku" URL fails the check; an answer arriving after the field
            // is cleared meets a null mLastUrl and fails it too.
            showResults(new Gson().fromJson(response.toString(), SearchResult.class));
        }
    }

    @Override
    public void onError(int responseCode, ArrayList<String> response) {
        // Only the first message of the error list is shown, and the rows already on screen stay
        // as they are.
        Notification.showSnackBar(this, mBinder.etSearch, response.get(0), Gravity.CENTER);
    }

    private void showResults(SearchResult result) {
        mItems.clear();
        addSection("Places", result.places);
        addSection("Dispensaries", result.dispensaries);
        addSection("Strains", result.strains);
        // "No results" only for an answered query.
        mBinder.contentSearchable.tvNoResult.setVisibility(mItems.isEmpty() && mLastUrl != null ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void addSection(String title, List<?> results) {
        // A title is added only with at least one result below it. Example: 2 places, no
        // dispensaries and 1 strain give five rows: "Places", place, place, "Strains", strain.
        if (results != null && !results.isEmpty()) {
            mItems.add(title);
            mItems.addAll(results);
        }
    }

    private void open(Object item) {
        Intent intent;
        Bundle bundle = new Bundle();
        // Any row that is not a Place is a dispensary or strain bean. Both go under the "model"
        // key as Serializable; a strain opens StrainDetailsActivity and every other bean opens
        // DispensaryDetailActivity.
        if (item instanceof Place) {
            intent = new Intent(this, NearByDispensariesActivity.class);
            bundle.putBoolean(NearByDispensariesActivity.KEY_SEARCHED_LOCATION, true);
            bundle.putParcelable(NearByDispensariesActivity.KEY_LAT_LNG, new LatLng(((Place) item).latitude, ((Place) item).longitude));
        } else {
            intent = new Intent(this, item instanceof StrainObject.ResultsBean ? StrainDetailsActivity.class : DispensaryDetailActivity.class);
            bundle.putSerializable("model", (Serializable) item);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Section titles (String) and results (Place, dispensary, strain) in one list. */
    class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The layout resource id doubles as the view type, so onCreateViewHolder can inflate
            // viewType directly without a mapping.
            return mItems.get(position) instanceof String ? R.layout.list_item_search_section : R.layout.list_item_search;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Object item = mItems.get(position);
            if (holder.mBinder instanceof ListItemSearchSectionBinding) {
                ((ListItemSearchSectionBinding) holder.mBinder).tvSection.setText((String) item);
                return;
            }
            ListItemSearchBinding binding = (ListItemSearchBinding) holder.mBinder;
            // logo stays null for a place; for a dispensary or strain it becomes the secure URL of
            // its logo, or stays null when the bean has none.
            String logo = null;
            if (item instanceof Place) {
                binding.tvName.setText(((Place) item).name);
                binding.tvDetail.setText(null);
                binding.ivIcon.setImageResource(R.drawable.ic_vector_map_pin);
            } else if (item instanceof DispensaryObject.ResultsBean) {
                DispensaryObject.ResultsBean dispensary = (DispensaryObject.ResultsBean) item;
                binding.tvName.setText(dispensary.getName());
                binding.tvDetail.setText(dispensary.getAddress() == null || dispensary.getAddress().getCity() == null
                        ? null : dispensary.getAddress().getCity().getName());
                logo = dispensary.getLogo() == null ? null : dispensary.getLogo().getSecure_url();
            } else {
                StrainObject.ResultsBean strain = (StrainObject.ResultsBean) item;
                binding.tvName.setText(strain.getName());
                binding.tvDetail.setText(strain.getType() == null ? null : strain.getType().getName());
                logo = strain.getLogo() == null ? null : strain.getLogo().getSecure_url();
            }
            // Loading into the view replaces any earlier Glide request on it. With a null URL
            // Glide shows the error image, which here is the same default image as the
            // placeholder.
            if (!(item instanceof Place)) {
                Glide.with(binding.ivIcon.getContext()).load(logo).apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image)).into(binding.ivIcon);
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewDataBinding mBinder;

            ViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                mBinder = binding;
                binding.getRoot().setOnClickListener(v -> {
                    // getAdapterPosition is NO_POSITION while the row is being removed or the data
                    // has changed before the next layout. Such taps do nothing, and so do taps on
                    // section titles.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && !(mItems.get(position) instanceof String)) {
                        open(mItems.get(position));
                    }
                });
            }
        }
    }
}
