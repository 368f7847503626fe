/*
 * Shows strains in a RecyclerView grid and asks for more pages as the user scrolls. Each non-null
 * list entry becomes a card with a Glide-loaded image, a type label and a name. A null entry
 * becomes a loading footer row. The constructor adds a scroll listener that calls OnLoadMore once
 * the end of the list is near, then stays quiet until setLoaded is called. Card clicks go to the
 * StrainsEventListener with the row's current adapter position.
 */
package com.jaltatec.strains;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaltatec.R;
import com.jaltatec.databinding.ListItemStrainBinding;
import com.jaltatec.model.StrainObject;
import com.jaltatec.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class StrainsPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StrainObject.ResultsBean> mStrains;
    /**
     * Maps the one-letter strain type codes (H, S, I) to color resource ids.
     */
    private Map<String, Integer> colors;
    private final int ROW_ITEM = 0;
    private final int ROW_PROG = 1;
    private int totalItemCount, lastVisibleItem;
    /**
     * Number of positions from the end at which the next page is requested.
     */
    private int visibleThreshold = 9;
    /**
     * Set when a page is requested and cleared only by setLoaded, so one scroll gesture cannot
     * request the same page many times.
     */
    private boolean isLoading;
    private OnLoadMore loadMore;
    private StrainsEventListener mListener;

    StrainsPhotoAdapter(Context context, RecyclerView recyclerView) {
        mStrains = new ArrayList<>(0);
        colors = new HashMap<>(3);
        colors.put("H", R.color.colorHybrid);
        colors.put("S", R.color.colorSativa);
        colors.put("I", R.color.colorIndica);
        mContext = context;
        // The RecyclerView must already have a GridLayoutManager when the adapter is built,
        // because this cast fails for any other manager type.
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = gridLayoutManager.getItemCount();
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is within visibleThreshold of the end. For
                // example, with 30 items and the last visible position at 21, 30 <= 21 + 9 holds
                // and a load starts.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (loadMore != null) {
                        loadMore.onLoadMore();
                    }
                    // This is set even when no OnLoadMore is registered, so scrolling cannot
                    // trigger again until setLoaded runs.
                    isLoading = true;
                }
            }
        });
    }

    public void setLoadMore(OnLoadMore loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * The caller's list is kept by reference rather than copied. A null list shows zero rows
     * because getItemCount checks for null.
     */
    public void setData(List<StrainObject.ResultsBean> data) {
        mStrains = data;
        notifyDataSetChanged();
    }

    /**
     * Call this after a requested page has been added, or the scroll listener will never ask for
     * another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void addListener(StrainsEventListener listener) {
        this.mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // viewType comes from getItemViewType, so null entries get the footer layout and every
        // other entry gets a data-bound strain card.
        if (viewType == ROW_PROG) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_footer_loading, parent, false);
            vh = new ProgressViewHolder(view);
        } else {
            ListItemStrainBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_strain, parent, false);
            vh = new ViewHolder(binder);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Only card rows reach this branch, so the entry here is never the null footer marker.
            StrainObject.ResultsBean model = mStrains.get(position);

            // Strains with a logo load its secure URL. Strains without one load the default
            // drawable. Both paths use the same placeholder, error image and disk cache settings.
            if (model.getLogo() != null) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_default_strain)
                        .error(R.drawable.ic_default_strain);

                Glide.with(mContext)
                        .load(model.getLogo().getSecure_url())
                        .apply(options)
                        .into(((ViewHolder) holder).mBinder.ivStrainImage);
            } else {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_default_strain)
                        .error(R.drawable.ic_default_strain);

                Glide.with(mContext)
                        .load(R.drawable.ic_default_strain)
                        .apply(options)
                        .into(((ViewHolder) holder).mBinder.ivStrainImage);
            }

            ((ViewHolder) holder).mBinder.tvStrainType.setText(Constants.getStrainType(model.getType().getShort()));
            ((ViewHolder) holder).mBinder.tvStrainName.setText(model.getName());
        } else if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list stops RecyclerView from asking for positions it cannot bind.
        return mStrains != null ? mStrains.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the marker for the loading footer, so callers add null to the end of the
        // list to show progress.
        if (mStrains.get(position) == null)
            return ROW_PROG;
        else
            return ROW_ITEM;
    }

    public interface OnLoadMore {
        void onLoadMore();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ListItemStrainBinding mBinder;

        public ViewHolder(ListItemStrainBinding mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
            // The position is read when the click happens, not when the view is bound, so it
            // reflects any moves made since binding.
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick(v, getAdapterPosition());
                }
            });
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(View v) {
            super(v);
        }
    }

    interface StrainsEventListener {
        void onClick(View v, int position);
    }
}
