/*
 * Binding for content_working_hours that maps fourteen day views by index and binds no
 * expressions. mapBindings fills a fifteen-slot array from the id table, and the constructor
 * reorders those slots into the base class's alphabetical parameter list. It then tags the root
 * and calls invalidateAll, which sets one dirty bit and schedules a rebind that executeBindings
 * clears. When this binding is included in ActivityWorkingHoursBindingImpl, that parent
 * invalidates it and runs its pending bindings.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.R;

public class ContentWorkingHoursBindingImpl extends ContentWorkingHoursBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in week order, Monday to Sunday, with each title view just before its
        // value; index 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.tvMondayTitle, 1);
        sViewsWithIds.put(R.id.tvMonday, 2);
        sViewsWithIds.put(R.id.tvTuesdayTitle, 3);
        sViewsWithIds.put(R.id.tvTuesday, 4);
        sViewsWithIds.put(R.id.tvWednesdayTitle, 5);
        sViewsWithIds.put(R.id.tvWednesday, 6);
        sViewsWithIds.put(R.id.tvThursdayTitle, 7);
        sViewsWithIds.put(R.id.tvThursday, 8);
        sViewsWithIds.put(R.id.tvFridayTitle, 9);
        sViewsWithIds.put(R.id.tvFriday, 10);
        sViewsWithIds.put(R.id.tvSaturdayTitle, 11);
        sViewsWithIds.put(R.id.tvSaturday, 12);
        sViewsWithIds.put(R.id.tvSundayTitle, 13);
        sViewsWithIds.put(R.id.tvSunday, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentWorkingHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus 14 TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentWorkingHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow week order but the parameters are alphabetical. For example, the first
        // parameter, tvFriday, is slot 10, and tvMondayTitle is slot 1. Changing one ordering
        // requires the matching change in the other.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout.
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
        // There are no variables, so true is returned for every id and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
