/*
 * Binds a list of title and value string pairs into rows that each show the title, a rounded
 * progress bar and a percentage label. The caller loads rows with setData and later calls
 * notifyDataSetChanged(boolean) to rebind every row. The stored animation flag then decides in
 * onBindViewHolder whether each bar is animated to its value.
 */
package com.jaltatec.strains;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jaltatec.R;
import com.jaltatec.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class StrainThcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setData copies the caller's entries into this list, so later structural changes to the
     * caller's list don't reach the rows.
     */
    private List<Pair<String, String>> mThcList = new ArrayList<>();
    /**
     * One flag for all rows, read on every bind.
     */
    private boolean needToAnimate;

    /**
     * Doesn't notify the view. The caller must attach the adapter afterwards or call a notify
     * method for the rows to appear.
     */
    public void setData(List<Pair<String, String>> thcList, boolean needToAnimate) {
        mThcList.clear();
        mThcList.addAll(thcList);
        this.needToAnimate = needToAnimate;
    }

    public void notifyDataSetChanged(boolean needToAnimate) {
        this.needToAnimate = needToAnimate;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout resource id. getItemViewType returns list_item_thc for every
        // position, so that branch is the one taken.
        if (viewType == R.layout.list_item_find_nearby_strain) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_find_nearby_strain, parent, false);
            return new ButtonViewHolder(view);
        } else if (viewType == R.layout.list_item_thc) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_thc, parent, false);
            return new StrainThcAdapter.ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StrainThcAdapter.ViewHolder) {
            Pair<String, String> model = mThcList.get(position);
            ((StrainThcAdapter.ViewHolder) holder).tvTitle.setText(model.first);
            // TextUtils.isEmpty is true for null as well as for "", so a missing value shows an
            // empty bar and "0%".
            if (TextUtils.isEmpty(model.second)) {
                ((StrainThcAdapter.ViewHolder) holder).progressBar.setProgress(0);
                ((StrainThcAdapter.ViewHolder) holder).tvPercentage.setText("0%");
            } else {
                // With the flag off, the bar is left as it was and only the label is updated.
                if (needToAnimate) {
                    // The value must be numeric text. "18.5" becomes 18.5f, while non-numeric text
                    // makes Float.valueOf throw NumberFormatException.
                    float value = Float.valueOf(model.second);
                    Utility.animateProgress(((StrainThcAdapter.ViewHolder) holder).progressBar, value);
                }
                ((StrainThcAdapter.ViewHolder) holder).tvPercentage.setText(String.format(Locale.ENGLISH, "%s%%", model.second));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mThcList == null ? 0 : mThcList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.list_item_thc;
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {

        public ButtonViewHolder(View v) {
            super(v);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvPercentage;
        private RoundCornerProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvPercentage = view.findViewById(R.id.tvPercentage);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
