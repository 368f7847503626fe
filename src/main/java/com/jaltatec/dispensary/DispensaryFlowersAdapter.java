/*
 * Binds flower product results to a RecyclerView. Each product becomes a card showing its name, a
 * strain-type colour, a line summarising its compounds, and a nested five-column grid of prices; a
 * null entry becomes a loading footer. The scroll listener added in the constructor calls
 * OnLoadMore when the last visible row reaches the end of the list. The isLoading flag then blocks
 * further calls until the owner calls setLoaded. A tap on a card reaches StrainsEventListener only
 * when the product has a strain.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.databinding.ListItemStrainsContentBinding;
import com.jaltatec.model.FlowerResults;
import com.jaltatec.util.Logger;

import java.util.ArrayList;
import java.util.Locale;

class DispensaryFlowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private ArrayList<FlowerResults> results = new ArrayList<>(0);
    private Context mContext;
    private StrainsEventListener listener;
    /**
     * With a threshold of 1, a load is triggered when the last visible position plus 1 reaches the
     * item count.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 1;
    /**
     * Set when a load is triggered and cleared only by setLoaded.
     */
    private boolean isLoading;
    private DispensaryFlowersAdapter.OnLoadMore loadMore;
    public void setLoadMore(DispensaryFlowersAdapter.OnLoadMore loadMore) {
        this.loadMore = loadMore;
    }

    interface StrainsEventListener {

        void onClick(Object object);
    }

    /**
     * getItemViewType chooses between these two view types, using ROW_PROG for null entries and
     * ROW_ITEM for the rest.
     */
    private final int ROW_ITEM = 0, ROW_PROG = 1;

    DispensaryFlowersAdapter(Context context, StrainsEventListener listener, RecyclerView recyclerView) {
        mContext = context;
        this.listener = listener;
        // The RecyclerView must already have a LinearLayoutManager or a subclass of it, such as
        // GridLayoutManager, before this adapter is built.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 items and position 19 as the last visible one, 20 <= 19 + 1, so a load
                // starts.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (loadMore != null) {
                        loadMore.onLoadMore();
                    }
                    // Set even when no loadMore is registered, so scrolling triggers nothing more
                    // until setLoaded is called.
                    isLoading = true;
                }
            }
        });
    }

    public void setLoaded() {
        isLoading = false;
    }

    public void setData(ArrayList<FlowerResults> results) {
        // Keeps the caller's list reference instead of copying it, and redraws every row.
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof DispensaryFlowersAdapter.ViewHolder) {
            final FlowerResults model = results.get(i);
            // Underlines the names of products that have a strain, which are the only clickable
            // ones; recycled views need the flags cleared again in the other branch.
            if (model.getProduct().getStrain() != null) {
                ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setPaintFlags(((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setPaintFlags(0);
            }
            StringBuilder thc = new StringBuilder();

            // For type "Flower" and one compound "THC" with max range "18.5", the builder holds
            // "Flower | THC " plus the strains_thc text for "18.50" plus " | ". Cutting the last
            // two characters leaves a trailing space. If every compound is "0.00", "Flower | "
            // becomes "Flower ".
            if (model.getProduct().getChemicalCompounds().size() > 0) {
                thc.append(model.getProduct().getType().getName());
                // Already true inside the outer check, so the separator is always added.
                if (model.getProduct().getChemicalCompounds().size() > 0) {
                    thc.append(" | ");
                }
                for (int z = 0; z < model.getProduct().getChemicalCompounds().size(); z++) {
                    // The max range is compared as text, so only the exact string "0.00" is
                    // skipped, and a non-numeric value makes Float.parseFloat throw.
                    if (!model.getProduct().getChemicalCompounds().get(z).getMaxRange().equalsIgnoreCase("0.00")) {
                        thc.append(model.getProduct().getChemicalCompounds().get(z).getChemicalCompound().getName());
                        thc.append(" ");
                        // The two-decimal format uses the device locale, so its decimal separator
                        // can be a comma.
                        thc.append(mContext.getString(R.string.strains_thc, String.format(Locale.getDefault(), "%.2f", Float.parseFloat(model.getProduct().getChemicalCompounds().get(z).getMaxRange()))));
                        thc.append(" | ");
                    }
                }
                ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvThc.setText(thc.substring(0, thc.length() - 2));
            } else {
                ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvThc.setText(thc);
            }

            ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setText(model.getProduct().getStrainType() != null ? model.getProduct().getStrainType().getName() : "");
            ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setText(model.getProduct().getName());


            // Each branch sets both text colours because recycled views keep the colours from
            // their last bind. "U" also blanks the type label.
            if (model.getProduct().getStrainType() != null) {

                if (model.getProduct().getStrainType().getShort().equalsIgnoreCase("H")) {
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setTextColor(ContextCompat.getColor(mContext, R.color.colorHybrid));
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setTextColor(ContextCompat.getColor(mContext, R.color.colorHybrid));
                } else if (model.getProduct().getStrainType().getShort().equalsIgnoreCase("S")) {
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setTextColor(ContextCompat.getColor(mContext, R.color.colorSativa));
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setTextColor(ContextCompat.getColor(mContext, R.color.colorSativa));
                } else if (model.getProduct().getStrainType().getShort().equalsIgnoreCase("I")) {
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setTextColor(ContextCompat.getColor(mContext, R.color.colorIndica));
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setTextColor(ContextCompat.getColor(mContext, R.color.colorIndica));
                } else if (model.getProduct().getStrainType().getShort().equalsIgnoreCase("U")) {
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setText(" ");
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextPrimary));
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextSecondary));

                } else {
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextPrimary));
                    ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextSecondary));
                }
            } else {
                ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainName.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextPrimary));
                ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.tvStrainType.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextSecondary));
            }

            ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.rvContent.setLayoutManager(new GridLayoutManager(mContext, 5));
            // A new price adapter is created on every bind, with a raw cast of the price list.
            FlowersPriceAdapter flowersPriceAdapter = new FlowersPriceAdapter(mContext, (ArrayList) model.getPrices());
            ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.rvContent.setAdapter(flowersPriceAdapter);

            ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.llMain.setTag(i);

            ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps on products without a strain are ignored.
                    if (model.getProduct().getStrain() != null) {
                        // The position comes from the tag stored at bind time.
                        int position = (int) ((DispensaryFlowersAdapter.ViewHolder) holder).mBinder.llMain.getTag();
                        listener.onClick(results.get(position));
                    }


                }
            });

        } else if (holder instanceof DispensaryFlowersAdapter.ProgressViewHolder) {
            // The footer has no data to bind.
            Logger.e("progressView", "visible");

        }
    }

    /**
     * Keeps the data binding so that onBindViewHolder can reach the card's views directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ListItemStrainsContentBinding mBinder;

        public ViewHolder(ListItemStrainsContentBinding binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // ROW_PROG is the footer drawn for a null entry.
        if (viewType == ROW_PROG) {
            // The footer row for a null entry, which shows that the next page is loading.
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_footer_loading, viewGroup, false);

            return new DispensaryFlowersAdapter.ProgressViewHolder(view);
        }

        ListItemStrainsContentBinding binder = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.list_item_strains_content,
                viewGroup,
                false);
        return new DispensaryFlowersAdapter.ViewHolder(binder);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in the list is drawn as the loading footer.
        return results.get(position) == null ? ROW_PROG : ROW_ITEM;
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {


        ProgressViewHolder(View view) {
            super(view);

        }
    }
    /**
     * Called when the list is scrolled to its end; the implementer fetches more rows and then
     * calls setLoaded so that the next trigger can happen.
     */
    public interface OnLoadMore {
        void onLoadMore();
    }

}
