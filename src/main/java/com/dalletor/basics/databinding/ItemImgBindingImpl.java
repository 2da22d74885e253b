/*
 * Shows a SimpleRecycleItemModel's image resource in ivImg through data binding. Construction maps
 * the root and ivImg into two slots, using only the binding tags, then requests a full refresh.
 * setSimpleRecycleItemModel sets bit 0x1 and schedules a pass. executeBindings reads and clears
 * the bits and, when either bit is set, reads getImgBgRes from the model and calls
 * setImageResource.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImgBindingImpl extends ItemImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by ID; both slots come from the layout's tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass runs with a null model and sets
                // resource 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 8 is the only variable accepted here; the cast throws ClassCastException for a value
        // of any other type.
        if (8 == variableId) {
            setSimpleRecycleItemModel((com.dalletor.basics.bean.SimpleRecycleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleRecycleItemModel(@Nullable com.dalletor.basics.bean.SimpleRecycleItemModel SimpleRecycleItemModel) {
        this.mSimpleRecycleItemModel = SimpleRecycleItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told now, but the image changes only when the scheduled pass runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalletor.basics.bean.SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;
        // Stays 0 when the model is null, so a null model still reaches setImageResource with 0.
        int simpleRecycleItemModelImgBgRes = 0;

        // Example: binding a new model sets the flags to 0x1, and 0x1 & 0x3 is nonzero, so the
        // image is reloaded even when the resource id is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            if (simpleRecycleItemModel != null) {
                simpleRecycleItemModelImgBgRes = simpleRecycleItemModel.getImgBgRes();
            }
            this.ivImg.setImageResource(simpleRecycleItemModelImgBgRes);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. A change made inside the model appears only after the
        // setter or invalidateAll sets a bit again.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleRecycleItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
