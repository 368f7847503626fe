/*
 * Wires the newer dispensary detail map layout into its typed binding. A static table gives each
 * of thirteen view ids a slot from 1 to 13. mapBindings walks the root once and fills a
 * fourteen-slot array, with slot 0 holding the root linear layout. The private constructor casts
 * each slot and passes the views to the parent in the parent's parameter order. It then keeps the
 * root, moves the root's tag to this binding and marks everything dirty. A dirty-flag word under
 * the instance lock afterwards ties invalidateAll, hasPendingBindings and executeBindings
 * together.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.R;

public class LayoutDispensaryDetailMapNewBindingImpl extends LayoutDispensaryDetailMapNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the constructor reads. For example,
        // btnDirection is put at 12 and is read back from bindings[12].
        sViewsWithIds.put(R.id.lvContent, 1);
        sViewsWithIds.put(R.id.ivDispensaryImage, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvDispensaryName, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.tvReviewCount, 7);
        sViewsWithIds.put(R.id.tvType, 8);
        sViewsWithIds.put(R.id.btnPhone, 9);
        sViewsWithIds.put(R.id.ivPhone, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.btnDirection, 12);
        sViewsWithIds.put(R.id.ivDirection, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDispensaryDetailMapNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = thirteen table entries plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDispensaryDetailMapNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order, not slot order: the first is btnDirection from slot 12
        // and the second is btnPhone from slot 9. Any renumbering of the table must be repeated
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root sits in slot 0 and is kept only in this class, since the parent has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is stored, so the rebind it schedules finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 is enough, because hasPendingBindings tests only for
                // non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is what lets hasPendingBindings answer false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
