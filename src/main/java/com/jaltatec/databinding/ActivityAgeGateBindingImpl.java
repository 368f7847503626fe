/*
 * Concrete binding for activity_age_gate. A static table maps each view id to a slot in a 14-entry
 * array, mapBindings fills that array by walking the inflated tree, and the private constructor
 * passes the entries to the parent's fields. The layout has no variables, includes or observed
 * fields, so mDirtyFlags carries a single bit: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.R;

public class ActivityAgeGateBindingImpl extends ActivityAgeGateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order and start at 1, because slot 0 is the root ScrollView; for
        // example, btnNoIamNot is slot 13.
        sViewsWithIds.put(R.id.llAgeGate, 1);
        sViewsWithIds.put(R.id.tvLookLike, 2);
        sViewsWithIds.put(R.id.llCountry, 3);
        sViewsWithIds.put(R.id.spinnerCountry, 4);
        sViewsWithIds.put(R.id.tvCountry, 5);
        sViewsWithIds.put(R.id.llAgeLimit, 6);
        sViewsWithIds.put(R.id.tvAgeLimit, 7);
        sViewsWithIds.put(R.id.tvCanadaMessage, 8);
        sViewsWithIds.put(R.id.llErrorMessage, 9);
        sViewsWithIds.put(R.id.tvErrorMessage, 10);
        sViewsWithIds.put(R.id.llButtons, 11);
        sViewsWithIds.put(R.id.btnYesIam, 12);
        sViewsWithIds.put(R.id.btnNoIamNot, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAgeGateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAgeGateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The arguments are reordered from slot order to the
        // parent's alphabetical parameter order: btnNoIamNot comes first from bindings[13], and
        // tvLookLike comes last from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock that invalidateAll takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
