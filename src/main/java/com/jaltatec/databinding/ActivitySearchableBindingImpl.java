/*
 * Wires the searchable layout, including the nested content_searchable binding, into the fields of
 * its abstract parent. The static tables put the include at slot 1 and the toolbar and search box
 * at slots 2 and 3; the private constructor casts those slots and declares one observed local
 * field. Two dirty bits are used: 0x2 marks a full invalidation of this binding, and 0x1 marks a
 * change in the included binding that arrives through onFieldChange. Invalidation, pending checks,
 * the lifecycle owner and bind passes are each passed on to the included binding, so both stay in
 * step.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.BR;
import com.jaltatec.R;

public class ActivitySearchableBindingImpl extends ActivitySearchableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same four slots mapBindings uses. Its entry is keyed
        // by slot 0, the root that contains the include, and places the content_searchable binding
        // at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_searchable"},
            new int[] {1},
            new int[] {com.jaltatec.R.layout.content_searchable});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids start at 2 because slots 0 and 1 already hold the root and the include.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange handles as id 0 for the
        // included binding.
        super(bindingComponent, root, 1
            , (com.jaltatec.databinding.ContentSearchableBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-invalidation bit, replacing any pending 0x1. It then
                // invalidates the included binding too, so that binding's views are refreshed in
                // the same pass.
                mDirtyFlags = 0x2L;
        }
        contentSearchable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (contentSearchable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding runs under the same lifecycle owner as its parent.
        contentSearchable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id leaves the flags unchanged and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentSearchable((com.jaltatec.databinding.ContentSearchableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentSearchable(com.jaltatec.databinding.ContentSearchableBinding ContentSearchable, int fieldId) {
        // Only a change reported for BR._all sets bit 0x1 and returns true, which requests a
        // rebind. A change to any single property id returns false and is ignored.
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
            // The flags are copied and cleared under the lock. executeBindingsOn then runs the
            // included binding's pending work inside this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentSearchable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
