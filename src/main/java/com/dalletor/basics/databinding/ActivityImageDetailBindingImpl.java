/*
 * Implements the image-detail binding with a three-bit dirty mask: 0x1 for the click listener, 0x2
 * for the model and 0x4 for the constant title texts. Setters store a value, set its bit, notify
 * observers and request a rebind. executeBindings snapshots and clears the mask, then updates the
 * image from the model's resource id, the title texts and the title bar's listener as their bits
 * require. The included title bar is a child binding: invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to it.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalletor.basics.R;

public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this binding needs is reached through binding slots rather than by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: 0 root layout, 1 title bar and 2 image view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1}, new int[] {R.layout.include_titlebar});
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots that the private constructor casts and unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Links the title-bar binding to this one as a contained child.
        setContainedBinding(this.includeTitle);
        // Clears the tags that were used to locate these views during mapping.
        this.ivDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of every mask tested (0x6, 0x4, 0x5), so every update runs on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags pending, the result depends on the title bar alone.
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: onClickListener, 8: simpleRecycleItemModel
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            // Null is accepted and shows resource id 0 on the next pass.
            setSimpleRecycleItemModel((com.dalletor.basics.bean.SimpleRecycleItemModel) variable);
        }
        else {
            // Unknown ids return false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSimpleRecycleItemModel(@Nullable com.dalletor.basics.bean.SimpleRecycleItemModel SimpleRecycleItemModel) {
        this.mSimpleRecycleItemModel = SimpleRecycleItemModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the image from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is cleared under the lock, so a setter that runs during the pass sets a
            // fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.dalletor.basics.bean.SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;
        // Stays 0 when the model is null, so setImageResource receives 0.
        int simpleRecycleItemModelImgBgRes = 0;

        // 0x6 is the model bit 0x2 plus the constant bit 0x4. For example, after only
        // setSimpleRecycleItemModel, dirty is 0x2, and 0x2 & 0x6 is non-zero, so the image
        // updates.
        if ((dirtyFlags & 0x6L) != 0) {

            if (simpleRecycleItemModel != null) {
                simpleRecycleItemModelImgBgRes = simpleRecycleItemModel.getImgBgRes();
            }
            this.ivDetail.setImageResource(simpleRecycleItemModelImgBgRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setTitleStr("图片详情");
            this.includeTitle.setTitleStrRight("保存");
        }
        // 0x5 is the listener bit 0x1 plus the constant 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.includeTitle.setOnClickListener(onClickListener);
        }
        // Runs the title bar's pending bindings after its variables have been set above.
        executeBindingsOn(includeTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes are never reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): simpleRecycleItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
