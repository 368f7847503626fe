/*
 * Binding for activity_working_hours that finds its views by index and keeps a dirty-flag word
 * that the included hours binding's change callback writes to. The constructor maps the view tree
 * into a three-slot array, hands slots 1 and 2 to the base class, tags the root and calls
 * invalidateAll. That call marks this binding dirty, invalidates llHours and schedules a rebind.
 * executeBindings later clears the flags and flushes the included binding in the same pass.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.BR;
import com.jaltatec.R;

public class ActivityWorkingHoursBindingImpl extends ActivityWorkingHoursBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included content_working_hours binding, 2
        // the toolbar; mapBindings below is given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The view at index 0 holds the include, and its binding is stored in slot 1, which the
        // constructor casts to ContentWorkingHoursBinding.
        sIncludes.setIncludes(0, 
            new String[] {"content_working_hours"},
            new int[] {1},
            new int[] {com.jaltatec.R.layout.content_working_hours});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkingHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWorkingHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which onFieldChange receives as local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.jaltatec.databinding.ContentWorkingHoursBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, then setRootTag stores this binding on the
        // root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; bit 0x1 is reserved for changes reported
                // by llHours.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of the parent also refreshes every day
        // view.
        llHours.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included block counts as pending here, so callers checking only the
        // parent still see the child's unbound changes.
        if (llHours.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as its parent.
        llHours.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlHours((com.jaltatec.databinding.ContentWorkingHoursBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHours(com.jaltatec.databinding.ContentWorkingHoursBinding LlHours, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. For example, if invalidateAll left
        // 0x2, this makes 0x3, and executeBindings resets it to 0. Any other field id returns
        // false, so no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass, so its views update
        // together with the parent's.
        executeBindingsOn(llHours);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
