/*
 * Implements the image-combining binding with a six-bit dirty mask. Bits 0x1–0x10 mark the five
 * variables and 0x20 marks the constant title texts. Setters store a value, set its bit, notify
 * observers and request a rebind. executeBindings snapshots and clears the mask and runs only the
 * view updates whose masks overlap it. The included title bar is a child binding: invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to it.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.R;

public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, tabs tvOne 1, tvTwo 2, tvThree 3, thumbnails One 4, Two 5, Three
        // 6, Four 7, then 8 title bar, 9 frame and 10 sticker view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title-bar binding goes into slot 8.
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {8}, new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The frame and sticker view have no binding expressions, so they are located by id into
        // slots 9 and 10.
        sViewsWithIds.put(R.id.layout_img, 9);
        sViewsWithIds.put(R.id.image_editor, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImagePingJieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven slots that the private constructor casts and unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityImagePingJieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalletor.basics.widget.view.StickerView) bindings[10]
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Links the title-bar binding to this one as a contained child.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        this.vModelFour.setTag(null);
        this.vModelOne.setTag(null);
        this.vModelThree.setTag(null);
        this.vModelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask tested (0x21, 0x22, 0x24, 0x28, 0x30, 0x20), so
                // setting it alone runs every update on the next pass.
                mDirtyFlags = 0x20L;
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast unboxes through Integer, so null throws NullPointerException and any other
            // type throws ClassCastException; the same applies at setModelIndex.
            setFuncationIndex((int) variable);
        }
        else if (4 == variableId) {
            setModelRes((int[]) variable);
        }
        else if (3 == variableId) {
            setModelIndex((int) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setOnClickModel((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 2 and schedules a rebind; the tabs change only when
     * executeBindings runs.
     */
    @Override
    public void setFuncationIndex(int FuncationIndex) {
        this.mFuncationIndex = FuncationIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stores the array reference as given; later edits inside the array are not detected until
     * some bit forces a pass over 0x22.
     */
    @Override
    public void setModelRes(@Nullable int[] ModelRes) {
        this.mModelRes = ModelRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, so the next pass recomputes all four thumbnail alphas.
     */
    @Override
    public void setModelIndex(int ModelIndex) {
        this.mModelIndex = ModelIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8, so the next pass reassigns the listener on the title bar and the three tabs.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10, so the next pass reassigns the listener on the four thumbnails.
     */
    @Override
    public void setOnClickModel(@Nullable android.view.View.OnClickListener OnClickModel) {
        this.mOnClickModel = OnClickModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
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
        // Each field is read once into a local, so the whole pass works from one consistent
        // snapshot.
        int funcationIndex = mFuncationIndex;
        int[] modelRes = mModelRes;
        int modelIndex = mModelIndex;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickModel = mOnClickModel;

        // 0x21 is the index bit plus the constant bit. For example, funcationIndex 1 selects tvTwo
        // and gives it the first colour, while tvOne and tvThree get the second.
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvOne.setSelected(funcationIndex == 0);
            this.tvTwo.setSelected(funcationIndex == 1);
            this.tvThree.setSelected(funcationIndex == 2);
            this.tvOne.setTextColor(funcationIndex == 0 ? 0xFFFF6A3D : 0xFF666666);
            this.tvTwo.setTextColor(funcationIndex == 1 ? 0xFFFF6A3D : 0xFF666666);
            this.tvThree.setTextColor(funcationIndex == 2 ? 0xFFFF6A3D : 0xFF666666);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // getFromArray returns 0 for a null array or an out-of-range position. For example, a
            // two-element array gives thumbnails three and four resource 0 instead of throwing.
            this.vModelOne.setImageResource(getFromArray(modelRes, 0));
            this.vModelTwo.setImageResource(getFromArray(modelRes, 1));
            this.vModelThree.setImageResource(getFromArray(modelRes, 2));
            this.vModelFour.setImageResource(getFromArray(modelRes, 3));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // For example, modelIndex 2 gives vModelThree alpha 1 and the other three 0.4; a value
            // outside 0–3 dims all four.
            this.vModelOne.setAlpha(modelIndex == 0 ? 1f : 0.4f);
            this.vModelTwo.setAlpha(modelIndex == 1 ? 1f : 0.4f);
            this.vModelThree.setAlpha(modelIndex == 2 ? 1f : 0.4f);
            this.vModelFour.setAlpha(modelIndex == 3 ? 1f : 0.4f);
        }
        // 0x28 is the listener bit 0x8 plus the constant 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTitle.setOnClickListener(onClickListener);
            this.tvOne.setOnClickListener(onClickListener);
            this.tvThree.setOnClickListener(onClickListener);
            this.tvTwo.setOnClickListener(onClickListener);
        }
        // 0x30 is the listener bit 0x10 plus the constant 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.vModelFour.setOnClickListener(onClickModel);
            this.vModelOne.setOnClickListener(onClickModel);
            this.vModelThree.setOnClickListener(onClickModel);
            this.vModelTwo.setOnClickListener(onClickModel);
        }
        // Runs only on invalidation, because the title texts never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeTitle.setTitleStr("图片拼接");
            this.includeTitle.setTitleStrRight("保存");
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
        flag 0 (0x1L): funcationIndex
        flag 1 (0x2L): modelRes
        flag 2 (0x4L): modelIndex
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): onClickModel
        flag 5 (0x20L): null
    flag mapping end*/
}
