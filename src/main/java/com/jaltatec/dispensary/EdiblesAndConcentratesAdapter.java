/*
 * Binds product entries, each with a name and a rounded price, into a RecyclerView, and draws a
 * null entry as a loading footer. The constructor adds a scroll listener that calls the load-more
 * callback near the end of the list. It then sets isLoading, which stays set until the owner calls
 * setLoaded. setData takes the owner's list by reference, so the owner adds or removes the null
 * placeholder itself and notifies the adapter. Row clicks go to the listener, if one is set, with
 * the row view.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.databinding.ListItemEdiblesAndConcentratesBinding;
import com.jaltatec.model.FlowerResults;

import java.util.ArrayList;
import java.util.Locale;

class EdiblesAndConcentratesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<FlowerResults> mEdiblesAndConcentrates = new ArrayList<>(0);
    private EdiblesAndConcentratesEventListener mListener;
    /**
     * These are the view types: a null entry gets ROW_PROG and any other entry gets ROW_ITEM.
     */
    private final int ROW_ITEM = 0, ROW_PROG = 1;
    private boolean isLoading;
    /**
     * With a threshold of 1, loading starts once the last item is visible. Example: with 20 items
     * and last visible position 19, 20 <= 19 + 1, so it fires.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMore loadMore;

    EdiblesAndConcentratesAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        // The RecyclerView must already have a LinearLayoutManager when this constructor runs,
        // because the scroll listener reads counts and positions from it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // isLoading blocks repeat calls while a page is pending. It is set even when no
                // callback is registered.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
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

    public void setLoaded() {
        isLoading = false;
    }

    public void setData(ArrayList<FlowerResults> mEdiblesAndConcentrates) {
        // Keeps the caller's list without copying it, so later changes the caller makes show up
        // after it notifies.
        this.mEdiblesAndConcentrates = mEdiblesAndConcentrates;
        notifyDataSetChanged();
    }

    public void addListener(EdiblesAndConcentratesEventListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ROW_PROG) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_footer_loading, parent, false);
            return new ProgressViewHolder(view);
        }
        ListItemEdiblesAndConcentratesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.list_item_edibles_and_concentrates, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            FlowerResults model = mEdiblesAndConcentrates.get(position);
            ViewHolder mHolder = (ViewHolder) holder;
            mHolder.mBinder.tvName.setText(model.getProduct().getName());
            // Each loop pass overwrites the text, so the last price is the one shown. Example: a
            // cost of 12.6 rounds to 13 and shows as "$13". With no prices the text is cleared, so
            // a reused row never keeps an old price.
            if (model.getPrices() != null && model.getPrices().size() > 0) {
                for (int i = 0; i < model.getPrices().size(); i++) {
                    mHolder.mBinder.tvPrice.setText(String.format(Locale.ENGLISH, "$%s", String.valueOf(Math.round(Double.valueOf(model.getPrices().get(i).getCost())))));
                }
            } else
                mHolder.mBinder.tvPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mEdiblesAndConcentrates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder and gets the footer layout.
        return mEdiblesAndConcentrates.get(position) == null ? ROW_PROG : ROW_ITEM;
    }

    interface EdiblesAndConcentratesEventListener {
        void onClick(View view);
    }

    public interface OnLoadMore {
        void onLoadMore();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ListItemEdiblesAndConcentratesBinding mBinder;

        public ViewHolder(ListItemEdiblesAndConcentratesBinding binder) {
            super(binder.getRoot());
            mBinder = binder;
            // mListener is read when the click happens, so a listener added after rows are bound
            // still gets the clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(itemView);
                    }
                }
            });
        }
    }

    /**
     * Holds the loading footer view. onBindViewHolder binds nothing to it.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
