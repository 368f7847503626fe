/*
 * Renders either a strain's medical uses or its effects as rows, each with an underlined name and
 * a coloured progress bar, one mode at a time. The last call to setUsageData or setEffectData
 * picks the mode, the colour and whether bars animate on bind, and getItemCount and
 * onBindViewHolder read the list for that mode. Taps go to a single listener along with the
 * current mode, and the listener finds the item by adapter position.
 */
package com.jaltatec.strains;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.R;
import com.jaltatec.databinding.ListItemStrainMedicalUseAndEffectBinding;
import com.jaltatec.model.StrainDetailObject;
import com.jaltatec.util.Utility;

import java.util.ArrayList;
import java.util.List;

class StrainMedicalUseAndEffectAdapter extends RecyclerView.Adapter<StrainMedicalUseAndEffectAdapter.ViewHolder> {
    /**
     * These mode values are also passed to the listener as the click type.
     */
    private static final int USAGE = 0;
    private static final int EFFECTS = 1;

    private List<StrainDetailObject.UsesBean> mStrainUsages = new ArrayList<>();
    private List<StrainDetailObject.EffectsBean> mStrainEffects = new ArrayList<>();
    private StrainClickListener mListener;
    /**
     * Starts at 0, which equals USAGE, so before any setter runs the adapter reports the empty
     * usage list.
     */
    private int mCurrentMode;
    private boolean needToAnimate;
    private int mColor;

    public void setUsageData(ArrayList<StrainDetailObject.UsesBean> usages, int color, boolean needToAnimate) {
        mCurrentMode = USAGE;
        this.needToAnimate = needToAnimate;
        mColor = color;

        // The caller's items are copied into the adapter's own list, and null becomes empty.
        // Neither setter notifies, so the fragments set data before attaching the adapter.
        mStrainUsages.clear();
        if (usages != null) {
            mStrainUsages.addAll(usages);
        }
    }

    public void setEffectData(ArrayList<StrainDetailObject.EffectsBean> effects, int color, boolean needToAnimate) {
        mCurrentMode = EFFECTS;
        this.needToAnimate = needToAnimate;
        mColor = color;

        mStrainEffects.clear();
        if (effects != null) {
            mStrainEffects.addAll(effects);
        }
    }

    public void addOnClickListener(StrainClickListener listener) {
        mListener = listener;
    }

    /**
     * Sets the flag, then rebinds every row. The flag stays set afterwards, so rows bound later by
     * scrolling animate too.
     */
    public void notifyDataSetChanged(boolean needToAnimate) {
        this.needToAnimate = needToAnimate;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemStrainMedicalUseAndEffectBinding binder
                = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_strain_medical_use_and_effect, parent, false);
        return new ViewHolder(binder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        float score;
        // The colour is set on every bind because holders are recycled between rows.
        holder.mBinder.progressBar.setProgressColor(mColor);
        if (mCurrentMode == USAGE) {
            StrainDetailObject.UsesBean usesBean = mStrainUsages.get(position);
            holder.mBinder.tvPainName.setText(usesBean.getUsage().getName());
            // The bar is given half the stored score, so a score of 8 animates to 4.
            score = usesBean.getScore() / 2;
            // When animation is off, bind sets only the name and colour, and the bar keeps
            // whatever progress it already had.
            if (needToAnimate) {
                Utility.animateProgress(holder.mBinder.progressBar, score);
            }

        } else if (mCurrentMode == EFFECTS) {
            StrainDetailObject.EffectsBean effectsBean = mStrainEffects.get(position);
            holder.mBinder.tvPainName.setText(effectsBean.getEffect().getName());
            score = effectsBean.getScore() / 2;
            if (needToAnimate) {
                Utility.animateProgress(holder.mBinder.progressBar, score);
            }

        }
    }

    @Override
    public int getItemCount() {
        if (mCurrentMode == EFFECTS) {
            return mStrainEffects == null ? 0 : mStrainEffects.size();
        } else if (mCurrentMode == USAGE) {
            return mStrainUsages == null ? 0 : mStrainUsages.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ListItemStrainMedicalUseAndEffectBinding mBinder;

        public ViewHolder(ListItemStrainMedicalUseAndEffectBinding binder) {
            super(binder.getRoot());
            this.mBinder = binder;
            // The underline is added once per holder, because a holder is reused for many rows.
            this.mBinder.tvPainName.setPaintFlags(binder.tvPainName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The listener and mode are read at tap time, so a listener or mode set after this
            // holder was created still applies.
            itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onClick(view, mCurrentMode);
                }
            });
        }
    }

    interface StrainClickListener {
        void onClick(View view, int type);
    }
}
