/*
 * Binds dispensary results to list rows. Each row shows the name, the average price for the
 * selected weight, a type label and color, a rating or a first-review prompt, and the logo.
 * setData and setFilter only replace the fields and never notify, so the caller must refresh the
 * list afterwards. A click on a row's detail area passes the row's item view to the listener,
 * which can find the position and call getItem.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaltatec.R;
import com.jaltatec.databinding.ListItemDispensaryBinding;
import com.jaltatec.model.DispensaryObject;
import com.jaltatec.util.Constants;
import com.jaltatec.util.Utility;

import java.util.ArrayList;
import java.util.Locale;

import static com.jaltatec.model.Dispensary.FILTER_1_2_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_4_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_8_OZ;
import static com.jaltatec.model.Dispensary.FILTER_1_GM;

class DispensaryAdapter extends RecyclerView.Adapter<DispensaryAdapter.DispensaryViewHolder> {

    /**
     * setData stores the caller's list itself rather than a copy, so changes the caller makes
     * appear after the next refresh.
     */
    private ArrayList<DispensaryObject.ResultsBean> mDispensaries = new ArrayList<>(0);
    private Context mContext;
    private DispensaryEventListener mListener;
    /**
     * Rows show 1/8 oz prices until setData or setFilter picks another weight.
     */
    private int mCurrentFilter = FILTER_1_8_OZ;

    DispensaryAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<DispensaryObject.ResultsBean> dispensaries, int currentFilter) {
        this.mDispensaries = dispensaries;
        this.mCurrentFilter = currentFilter;
    }

    public void setData(ArrayList<DispensaryObject.ResultsBean> dispensaries) {
        this.mDispensaries = dispensaries;
    }

    public void setFilter(int currentFilter) {
        this.mCurrentFilter = currentFilter;
    }

    DispensaryObject.ResultsBean getItem(int position) {
        return mDispensaries.get(position);
    }

    public void addListener(DispensaryEventListener listener) {
        this.mListener = listener;
    }

    @Override
    public DispensaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemDispensaryBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(mContext), R.layout.list_item_dispensary,
                parent, false);
        return new DispensaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DispensaryViewHolder holder, int position) {
        DispensaryObject.ResultsBean resultsBean = mDispensaries.get(position);

        holder.mBinder.tvDispensaryName.setText(resultsBean.getName());
        // An empty price string for the current weight hides both the price and its "Avg" label.
        holder.mBinder.tvPrice.setText(Utility.getPrice(mCurrentFilter, resultsBean));
        holder.mBinder.tvPrice.setVisibility(Utility.getPrice(mCurrentFilter, resultsBean).isEmpty() ? View.GONE : View.VISIBLE);
        holder.mBinder.tvAvg.setVisibility(Utility.getPrice(mCurrentFilter, resultsBean).isEmpty() ? View.GONE : View.VISIBLE);

        holder.mBinder.tvType.setText(Constants.getDispensaryType(resultsBean.getType()));
        // Any filter other than the four named ones, such as the 1 oz filter, falls through to
        // "Avg 1 OZ".
        holder.mBinder.tvAvg.setText(mCurrentFilter == FILTER_1_GM ? "Avg 1 GM" : mCurrentFilter == FILTER_1_8_OZ ? "Avg 1/8 OZ" : mCurrentFilter == FILTER_1_4_OZ ? "Avg 1/4 OZ" : mCurrentFilter == FILTER_1_2_OZ ? "Avg 1/2 OZ" : "Avg 1 OZ");
        // "RM" and "R" both get the recreational background, and "M" gets the medical one. Any
        // other type code sets neither, so the reused view keeps its previous color and
        // background.
        if (resultsBean.getType().equalsIgnoreCase("RM")) {
            holder.mBinder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextSecondary));
            holder.mBinder.tvPrice.setBackgroundResource(R.drawable.rect_round_recreational);
        } else if (resultsBean.getType().equalsIgnoreCase("R")) {
            holder.mBinder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextSecondary));
            holder.mBinder.tvPrice.setBackgroundResource(R.drawable.rect_round_recreational);
        } else if (resultsBean.getType().equalsIgnoreCase("M")) {
            holder.mBinder.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextSecondary));
            holder.mBinder.tvPrice.setBackgroundResource(R.drawable.rect_round_medical);
        }

        holder.mBinder.ratingBar.setRating((float) resultsBean.getReview_avg());
        // With no reviews, the rating bar is hidden and the prompt is shown. Otherwise a count of
        // 12 shows as "(12)", formatted with the English locale.
        if (resultsBean.getReview_count() == 0) {
            holder.mBinder.ratingBar.setVisibility(View.GONE);
            holder.mBinder.tvReviewCount.setText(mContext.getString(R.string.be_the_first));
        } else {
            holder.mBinder.ratingBar.setVisibility(View.VISIBLE);
            holder.mBinder.tvReviewCount.setText(String.format(Locale.ENGLISH, "(%s)", resultsBean.getReview_count()));
        }

        // When the logo URL is empty, no load starts: a recycled row's pending load is cancelled and
        // the default image is shown.
        if (!TextUtils.isEmpty(resultsBean.getLogo().getSecure_url())) {
            // The placeholder covers both the loading time and failed loads. Disk caching keeps
            // the decoded resource.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image);

            Glide.with(mContext)
                    .load(resultsBean.getLogo().getSecure_url())
                    .apply(options)
                    .into(holder.mBinder.ivDispensaryImage);
        } else {
            Glide.with(mContext).clear(holder.mBinder.ivDispensaryImage);
            holder.mBinder.ivDispensaryImage.setImageResource(R.drawable.ic_default_image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setData can store, counts as zero rows.
        return mDispensaries != null ? mDispensaries.size() : 0;
    }

    interface DispensaryEventListener {
        void onDispensaryClick(View view);
    }

    class DispensaryViewHolder extends RecyclerView.ViewHolder {
        ListItemDispensaryBinding mBinder;

        public DispensaryViewHolder(ListItemDispensaryBinding binding) {
            super(binding.getRoot());
            mBinder = binding;

            // mListener is read at click time, so addListener also works for rows created before
            // it was called.
            binding.lvDispensaryDetail.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onDispensaryClick(itemView);
                }
            });
        }
    }
}
