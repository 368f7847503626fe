/*
 * Binds list_item_review by giving each of its ten id-bearing child views a slot in an eleven-slot
 * array, with the root LinearLayout in slot 0. mapBindings walks the inflated tree and fills the
 * array from the id table. The private constructor then reorders the slots into the parent's
 * alphabetical parameter list. No expressions are bound, so executeBindings only clears the dirty
 * flag that invalidateAll sets, and hasPendingBindings reports that flag.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.R;

public class ListItemReviewBindingImpl extends ListItemReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the views are listed here, 1 through 10; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.tvPersonName, 1);
        sViewsWithIds.put(R.id.tvReviewOn, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.tvReview, 4);
        sViewsWithIds.put(R.id.viewUpperSeparator, 5);
        sViewsWithIds.put(R.id.llResponse, 6);
        sViewsWithIds.put(R.id.tvResponseBy, 7);
        sViewsWithIds.put(R.id.tvResponseTime, 8);
        sViewsWithIds.put(R.id.tvResponse, 9);
        sViewsWithIds.put(R.id.viewLowerSeparator, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten mapped views; any id added to the table needs a slot below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. llResponse was mapped to 6 and tvPersonName to
        // 1, so bindings[6] comes first and bindings[1] third to match the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then keys this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; setting it replaces the all-ones starting value or any
                // earlier one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the pending rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset share one lock, so they cannot interleave with invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
