/*
 * Concrete binding for activity_add_review. The constructor locates views by walking the inflated
 * tree, hands them to the parent's fields, then marks everything dirty. State lives in
 * mDirtyFlags, guarded by synchronizing on this: bit 0 records a change reported by the included
 * binding, and bit 1 means a full invalidation. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the included binding so both stay in step. executeBindings
 * clears the flags before running the included binding's pending work.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.BR;
import com.jaltatec.R;

public class ActivityAddReviewBindingImpl extends ActivityAddReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. Index 0 is the root, where one include of content_add_review is
        // expected, and that include's binding lands at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_add_review"},
            new int[] {1},
            new int[] {com.jaltatec.R.layout.content_add_review});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is looked up by id only so it can be exposed as a field; it fills slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAddReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 3-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (com.jaltatec.databinding.ContentAddReviewBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to match this root view during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llAddReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, even when this binding's
        // own flags are zero.
        if (llAddReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llAddReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlAddReview((com.jaltatec.databinding.ContentAddReviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAddReview(com.jaltatec.databinding.ContentAddReviewBinding LlAddReview, int fieldId) {
        // Only a whole-binding notification (BR._all) sets bit 0. Notifications for single fields
        // return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives during the
            // rebind sets them again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass, outside the lock.
        executeBindingsOn(llAddReview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAddReview
        flag 1 (0x2L): null
    flag mapping end*/
}
