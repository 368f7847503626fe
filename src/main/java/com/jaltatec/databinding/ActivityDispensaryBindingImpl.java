/*
 * Binds the activity_dispensary layout. A static table gives 31 view ids the slots 3 to 33, and
 * mapBindings fills a 34-slot array from the view tree; the constructor then hands each slot to
 * the superclass fields. Slot 1 holds an included app_bar_dispensary layout, whose binding sits in
 * slot 2 and becomes toolbarDispensary. The layout has no variables, so the dirty flags only track
 * whether a rebind is pending. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are also forwarded to the included binding.
 */
package com.jaltatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.BR;
import com.jaltatec.R;

public class ActivityDispensaryBindingImpl extends ActivityDispensaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots: slot 0 is the root DrawerLayout, slot 1 the FrameLayout that holds the
        // include, slot 2 the included binding, and slots 3 to 33 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include is found inside slot 1, built from the app_bar_dispensary layout, and its
        // binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_dispensary"},
            new int[] {2},
            new int[] {com.jaltatec.R.layout.app_bar_dispensary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottomContainer, 3);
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
        sViewsWithIds.put(R.id.navView, 20);
        sViewsWithIds.put(R.id.ivUserPic, 21);
        sViewsWithIds.put(R.id.tvDispensaries, 22);
        sViewsWithIds.put(R.id.tvStrains, 23);
        sViewsWithIds.put(R.id.tvNews, 24);
        sViewsWithIds.put(R.id.swStore, 25);
        sViewsWithIds.put(R.id.swDelivery, 26);
        sViewsWithIds.put(R.id.swRecreational, 27);
        sViewsWithIds.put(R.id.swMedical, 28);
        sViewsWithIds.put(R.id.locationContainer, 29);
        sViewsWithIds.put(R.id.tvLocation, 30);
        sViewsWithIds.put(R.id.tvLocationValue, 31);
        sViewsWithIds.put(R.id.tvChangeLocation, 32);
        sViewsWithIds.put(R.id.tvCopyright, 33);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityDispensaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 here must match the IncludedLayouts size, which is the highest slot index plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDispensaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. It matches the single field, id 0 for the
        // included binding, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[20]
            , (android.widget.RatingBar) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (com.jaltatec.databinding.AppBarDispensaryBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings used these tags to find the views, so they are cleared once the fields hold
        // the views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set only when the included binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its bindings run again together with this one.
        toolbarDispensary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting all-ones value also counts as pending until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending only in the included binding still counts as pending here.
        if (toolbarDispensary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        toolbarDispensary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarDispensary((com.jaltatec.databinding.AppBarDispensaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarDispensary(com.jaltatec.databinding.AppBarDispensaryBinding ToolbarDispensary, int fieldId) {
        // Only a whole-object change of the include (BR._all) sets bit 0x1 and returns true; a
        // change to a single property returns false.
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
            // The flags are read and cleared under the lock, so a change flagged after this point
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        // The include's own pending bindings run as part of this pass.
        executeBindingsOn(toolbarDispensary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
