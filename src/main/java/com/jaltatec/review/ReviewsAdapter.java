/*
 * Shows a list of reviews in a RecyclerView and asks for further pages as the user scrolls. A null
 * entry in the list stands for a loading footer row and gets the progress layout. Any other entry
 * is bound to a review row with name, comment, formatted date, rating and, when present, the
 * owner's response. The scroll listener sets isLoading after requesting a page, and the caller
 * must call setLoaded once the page arrives or no further pages are requested.
 */
package com.jaltatec.review;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.databinding.ListItemReviewBinding;
import com.jaltatec.model.Reviews;
import com.jaltatec.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType: ROW_PROG marks a null list entry, ROW_ITEM a real
     * review.
     */
    private final int ROW_ITEM = 0, ROW_PROG = 1;
    private ArrayList<Reviews> mReviews;
    private Context mContext;
    private ReviewsEventListener mListener;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);

    /**
     * True from the moment a page request fires until setLoaded is called.
     */
    private boolean isLoading;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * How close to the end the last visible row must be; with 1, the request fires when the last
     * row becomes visible.
     */
    private int visibleThreshold = 1;
    private OnLoadMore loadMore;
    private String dispensaryName = "";

    public ReviewsAdapter(Context context, ArrayList<Reviews> reviews, ReviewsEventListener listener, RecyclerView recyclerView) {
        mContext = context;
        mReviews = reviews;
        mListener = listener;

        // The cast needs the RecyclerView to already have a LinearLayoutManager when the adapter
        // is built.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Request the next page once the list is scrolled near its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 20 items and the last visible index at 19, 20 <= 19 + 1 triggers a
                // request. isLoading is set even when no loadMore listener is registered, so a
                // listener set later only takes effect after setLoaded.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    if (loadMore != null) {
                        loadMore.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    public void setLoadMore(OnLoadMore loadMore) {
        this.loadMore = loadMore;
    }

    public String getDispensaryName() {
        return dispensaryName;
    }

    public void setDispensaryName(String dispensaryName) {
        this.dispensaryName = dispensaryName;
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }

    /**
     * Replaces the list reference instead of copying it and redraws every row. The list must not
     * be null, since getItemCount calls size on it.
     */
    public void setData(ArrayList<Reviews> reviews) {
        mReviews = reviews;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ROW_PROG) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_footer_loading, parent, false);
            return new ProgressViewHolder(view);
        }

        ListItemReviewBinding binder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_review, parent, false);
        return new ViewHolder(binder);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is placed in the list to show the footer row while a page loads.
        if (mReviews.get(position) == null) {
            return ROW_PROG;
        }
        return ROW_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {
            final Reviews review = mReviews.get(position);
            final ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.mBinder.tvPersonName.setText(review.getAnonymousUserName());
            viewHolder.mBinder.tvReview.setText(review.getComment());
            // Creation times are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as full
            // month name, day and year in the default locale. Parsing only needs the leading part,
            // so trailing fractions or zone text are ignored. An unparseable or empty value shows
            // the R.string.na text.
            if (!TextUtils.isEmpty(review.getCreatedAt())) {
                String formattedDate = null;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                    formattedDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(sdf.parse(review.getCreatedAt()));
                    viewHolder.mBinder.tvReviewOn.setText(formattedDate);
                } catch (ParseException e) {
                    viewHolder.mBinder.tvReviewOn.setText(R.string.na);
                }
            } else {
                viewHolder.mBinder.tvReviewOn.setText(R.string.na);
            }

            // Both branches set the bar, because a recycled row could otherwise keep the rating of
            // an earlier review.
            if (review.getRating() != 0) {
                viewHolder.mBinder.ratingBar.setRating(review.getRating());
            } else {
                viewHolder.mBinder.ratingBar.setRating(0.0f);
            }

            // Both branches set visibility, since a recycled row may still show the response block
            // from an earlier review.
            if (review.getResponse() != null) {
                viewHolder.mBinder.viewUpperSeparator.setVisibility(View.VISIBLE);
                viewHolder.mBinder.viewLowerSeparator.setVisibility(View.VISIBLE);
                viewHolder.mBinder.llResponse.setVisibility(View.VISIBLE);
                viewHolder.mBinder.tvResponse.setText(review.getResponse().getComment());
                // dispensaryName starts empty, so until setDispensaryName is called the label
                // reads only "Response from ".
                viewHolder.mBinder.tvResponseBy.setText("Response from " + dispensaryName);

                if (!TextUtils.isEmpty(review.getResponse().getCreatedAt())) {
                    String formattedDate = null;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                        formattedDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(sdf.parse(review.getResponse().getCreatedAt()));
                        viewHolder.mBinder.tvResponseTime.setText(formattedDate);
                    } catch (ParseException e) {
                        viewHolder.mBinder.tvResponseTime.setText(R.string.na);
                    }
                } else {
                    viewHolder.mBinder.tvResponseTime.setText(R.string.na);
                }
            } else {
                viewHolder.mBinder.viewUpperSeparator.setVisibility(View.GONE);
                viewHolder.mBinder.viewLowerSeparator.setVisibility(View.GONE);
                viewHolder.mBinder.llResponse.setVisibility(View.GONE);
            }

        } else if (holder instanceof ProgressViewHolder) {
            // Footer rows carry no data to bind; only a log line is written.
            Logger.e("progressView", "visible");
        }

    }

    /**
     * Must be called after each page has been added, or the scroll listener never requests
     * another.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public interface ReviewsEventListener {
        void onClick(View view);
    }

    public interface OnLoadMore {
        void onLoadMore();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemReviewBinding mBinder;

        public ViewHolder(ListItemReviewBinding binding) {
            super(binding.getRoot());
            mBinder = binding;
            itemView.setOnClickListener(view -> {

            });
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
