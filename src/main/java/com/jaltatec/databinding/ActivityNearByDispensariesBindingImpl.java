/*
 * Ties the inflated near-by-dispensaries layout to the view fields of its abstract parent binding.
 * A static table maps each kept view id to a slot in the array that mapBindings fills while
 * walking the view tree. The private constructor then casts each slot to the type its field
 * expects. A single long of dirty flags tracks whether a rebind is pending: invalidateAll sets it
 * and calls requestRebind, executeBindings clears it, and hasPendingBindings reads it, all under
 * the same lock. Nothing is observed and no variable is kept, so a bind pass only resets the
 * flags.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.R;

public class ActivityNearByDispensariesBindingImpl extends ActivityNearByDispensariesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1: mapBindings puts the view with
        // R.id.toolbar at bindings[1] and so on up to bindings[19], which is 20 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.ivToggleView, 4);
        sViewsWithIds.put(R.id.lvDispensaryDetail, 5);
        sViewsWithIds.put(R.id.lvContent, 6);
        sViewsWithIds.put(R.id.ivDispensaryImage, 7);
        sViewsWithIds.put(R.id.llPrice, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvAvg, 10);
        sViewsWithIds.put(R.id.tvDispensaryName, 11);
        sViewsWithIds.put(R.id.ratingBar, 12);
        sViewsWithIds.put(R.id.tvReviewCount, 13);
        sViewsWithIds.put(R.id.tvType, 14);
        sViewsWithIds.put(R.id.btnPhone, 15);
        sViewsWithIds.put(R.id.ivPhone, 16);
        sViewsWithIds.put(R.id.tvPhone, 17);
        sViewsWithIds.put(R.id.btnDirection, 18);
        sViewsWithIds.put(R.id.ivDirection, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNearByDispensariesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 here must be larger than the highest slot in sViewsWithIds (19). Adding a view
        // means adding its id above and raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNearByDispensariesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments must follow the parent constructor's parameter order, which is not
        // slot order. For example, the first view argument is bindings[18], the slot mapped from
        // R.id.btnDirection. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RatingBar) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root LinearLayout always sits in slot 0. Its tag is cleared before setRootTag stores
        // this binding on the root, so the binding can later be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so from construction on the binding
        // reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so a reset
        // happening at the same time is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a flag set during a pass is kept
        // for the next one. With no bound expressions there is nothing further to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
