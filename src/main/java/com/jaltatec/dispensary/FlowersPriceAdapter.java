/*
 * Turns a list of product prices into rows, each with a unit label and a whole-dollar price, and
 * draws a loading footer for any null entry. getItemViewType picks the row kind from whether an
 * entry is null, and onCreateViewHolder inflates the matching layout. onBindViewHolder formats
 * only real price rows, and setData swaps the whole list and redraws every row.
 */
package com.jaltatec.dispensary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.databinding.ItemFlowerPriceBinding;
import com.jaltatec.model.FlowerPrice;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter class for showing the prices of a product per unit.
 */

class FlowersPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes from getItemViewType. A null entry gets ROW_PROG, so onBindViewHolder never
     * reads a price from it.
     */
    private final int ROW_ITEM = 0;
    private final int ROW_PROG = 1;
    private Context mContext;
    /**
     * Must not be null, since getItemCount and getItemViewType read it directly.
     */
    private ArrayList<FlowerPrice> results;

    FlowersPriceAdapter(Context context, ArrayList<FlowerPrice> results) {
        mContext = context;
        this.results = results;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows because no finer
     * change is reported.
     */
    public void setData(ArrayList<FlowerPrice> data) {
        results = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ROW_PROG) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_footer_loading, parent, false);
            return new ProgressViewHolder(view);
        } else {
            ItemFlowerPriceBinding binder = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_flower_price, parent, false);
            return new ViewHolder(binder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // The price below is parsed and rounded to the nearest whole dollar with Math.round,
            // so "12.50" gives "$13".
            FlowerPrice mResultsBean = results.get(position);
            // Units are compared ignoring case but printed as received, and sizes are matched as
            // exact strings.
            if (mResultsBean.getUnitType().equalsIgnoreCase("G")) {
                // For grams, exactly "1.000" prints "1 G". Any other size is parsed and shown with
                // one decimal, so "3.500" becomes "3.5 G"; the English locale keeps the separator
                // a dot.
                if (mResultsBean.getUnitSize().equalsIgnoreCase("1.000")) {
                    ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%s %s", "1", mResultsBean.getUnitType()));
                } else {
                    ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%.1f %s", Double.parseDouble(mResultsBean.getUnitSize()), mResultsBean.getUnitType()));
                }
            } else if (mResultsBean.getUnitType().equalsIgnoreCase("OZ")) {

                // Ounce sizes that exactly match a listed fraction are shown as that fraction, so
                // "0.250" gives "1/4 OZ". Any other text is printed unchanged before the unit.
                if (mResultsBean.getUnitSize().equalsIgnoreCase("0.125")) {
                    ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%s %s", "1/8", mResultsBean.getUnitType()));
                } else if (mResultsBean.getUnitSize().equalsIgnoreCase("0.250")) {
                    ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%s %s", "1/4", mResultsBean.getUnitType()));
                } else if (mResultsBean.getUnitSize().equalsIgnoreCase("0.500")) {
                    ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%s %s", "1/2", mResultsBean.getUnitType()));
                } else if (mResultsBean.getUnitSize().equalsIgnoreCase("1.000")) {
                    ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%s %s", "1", mResultsBean.getUnitType()));
                } else {
                    ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%s %s", mResultsBean.getUnitSize(), mResultsBean.getUnitType()));
                }
            } else if (mResultsBean.getUnitType().equalsIgnoreCase("MG")) {
                ((ViewHolder) holder).mBinder.tvLabel.setText(String.format(Locale.ENGLISH, "%s %s", mResultsBean.getUnitSize(), mResultsBean.getUnitType()));
            } else if (mResultsBean.getUnitType().equalsIgnoreCase("EA")) {
                ((ViewHolder) holder).mBinder.tvLabel.setText("EACH");
            } else {
                ((ViewHolder) holder).mBinder.tvLabel.setText(mResultsBean.getUnitType());
            }
            ((ViewHolder) holder).mBinder.tvValue.setText(String.format(Locale.ENGLISH, "$%s", String.valueOf(Math.round(Double.valueOf(mResultsBean.getCost())))));
        } else if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Footer entries are counted too, so a null footer takes a position like any price.
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        return results.get(position) == null ? ROW_PROG : ROW_ITEM;
    }

    /**
     * Keeps the row binding so tvLabel and tvValue can be set without looking the views up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFlowerPriceBinding mBinder;

        public ViewHolder(ItemFlowerPriceBinding binder) {
            super(binder.getRoot());
            mBinder = binder;
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
