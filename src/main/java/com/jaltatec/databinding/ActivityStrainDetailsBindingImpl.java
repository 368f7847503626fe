/*
 * Wires the strain-details layout into the twenty-four view fields of its abstract parent. The
 * static id table gives each kept view a slot from 1 to 24. mapBindings fills a 25-slot array by
 * walking the tree, and the private constructor casts each slot to the parent's parameter type,
 * with the CoordinatorLayout root in slot 0. No variables or observed fields exist, so the single
 * dirty bit only records whether a rebind is pending. invalidateAll sets that bit, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.R;

public class ActivityStrainDetailsBindingImpl extends ActivityStrainDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids listed here: R.id.appbar takes 1 and R.id.container
        // takes 24, the highest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.lvLineageContainer, 4);
        sViewsWithIds.put(R.id.tvLineageFirst, 5);
        sViewsWithIds.put(R.id.linLineageSecond, 6);
        sViewsWithIds.put(R.id.tvLineageSecond, 7);
        sViewsWithIds.put(R.id.lvOriginContainer, 8);
        sViewsWithIds.put(R.id.tvOrigin, 9);
        sViewsWithIds.put(R.id.circularProgress, 10);
        sViewsWithIds.put(R.id.ivType, 11);
        sViewsWithIds.put(R.id.tvPercentage, 12);
        sViewsWithIds.put(R.id.tvStrainType, 13);
        sViewsWithIds.put(R.id.ivTimeOfUse, 14);
        sViewsWithIds.put(R.id.tvTimeOfUse, 15);
        sViewsWithIds.put(R.id.lvRatingsContainer, 16);
        sViewsWithIds.put(R.id.ratingBar, 17);
        sViewsWithIds.put(R.id.tvReviewCount, 18);
        sViewsWithIds.put(R.id.lvButtonBar, 19);
        sViewsWithIds.put(R.id.btnNearBy, 20);
        sViewsWithIds.put(R.id.btnReview, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.tabs, 23);
        sViewsWithIds.put(R.id.container, 24);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityStrainDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one for the root in slot 0. Adding a view means adding
        // an id above and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityStrainDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // the second argument is bindings[20] because btnNearBy was put at slot 20, and the third
        // is bindings[21] for btnReview. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RatingBar) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // The root cast assumes the layout's top view is a CoordinatorLayout; clearing its tag
        // before setRootTag lets this binding take its place on the root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step; there are no bound expressions to apply
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
