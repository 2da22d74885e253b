/*
 * Implements the image-beauty binding. It maps the inflated layout's views into slots, tracks
 * changed bindable values in a bit mask, and applies them in one executeBindings pass. Setters
 * only store a value, set its bit and request a rebind; executeBindings snapshots and clears the
 * mask, then updates only the views whose masks overlap it. The included title bar is a child
 * binding: invalidation, pending checks, the lifecycle owner and execution are forwarded to it,
 * and it receives the fixed title texts and the click listener.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalletor.basics.R;

public class ActivityImageBeautyBindingImpl extends ActivityImageBeautyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root layout, 1 title bar, 2–5 radio buttons, 6 image view and 7 seek bar,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title-bar layout is included under the root (slot 0) and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1}, new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // The image view and seek bar have no binding expressions, so they are located by id into
        // slots 6 and 7.
        sViewsWithIds.put(R.id.iv_img_edit, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalletor.basics.databinding.IncludeTitlebarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            );
        // Links the title-bar binding to this one as a contained child.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.radiobuttonFour.setTag(null);
        this.radiobuttonOne.setTag(null);
        this.radiobuttonThree.setTag(null);
        this.radiobuttonTwo.setTag(null);
        setRootTag(root);
        // Starts the first full binding pass so the views reflect the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to every mask tested in executeBindings (0xc, 0xa, 0x9, 0x8), so
                // setting it alone makes every view update run on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views are refreshed when it executes.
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
        // 1: checkedIndex, 5: onCheckedChangeListener, 6: onClickListener
        if (1 == variableId) {
            // The value must be a non-null Integer; unboxing null throws.
            setCheckedIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported with false instead of an exception.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the index, sets bit 0x1, notifies observers of property 1 and schedules a rebind; the
     * buttons change only when executeBindings runs.
     */
    @Override
    public void setCheckedIndex(int CheckedIndex) {
        this.mCheckedIndex = CheckedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, so the next pass reassigns the listener on all four radio buttons.
     */
    @Override
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, so the next pass hands the listener to the title bar.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter that runs during the pass sets
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        int checkedIndex = mCheckedIndex;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setTitleStr("图片美化");
            this.includeTitle.setTitleStrRight("保存");
        }
        // 0xc is the listener bit 0x4 plus the constant bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeTitle.setOnClickListener(onClickListener);
        }
        // 0xa is the listener bit 0x2 plus 0x8. Passing null clears the listener on every button.
        if ((dirtyFlags & 0xaL) != 0) {

            this.radiobuttonOne.setOnCheckedChangeListener(onCheckedChangeListener);
            this.radiobuttonTwo.setOnCheckedChangeListener(onCheckedChangeListener);
            this.radiobuttonThree.setOnCheckedChangeListener(onCheckedChangeListener);
            this.radiobuttonFour.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        // 0x9 is the index bit 0x1 plus 0x8. For example, checkedIndex 2 checks only
        // radiobuttonThree, and 7 checks none.
        if ((dirtyFlags & 0x9L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radiobuttonOne, checkedIndex == 0);
            CompoundButtonBindingAdapter.setChecked(this.radiobuttonTwo, checkedIndex == 1);
            CompoundButtonBindingAdapter.setChecked(this.radiobuttonThree, checkedIndex == 2);
            CompoundButtonBindingAdapter.setChecked(this.radiobuttonFour, checkedIndex == 3);
        }
        // Runs the title bar's pending bindings after its variables have been set above.
        executeBindingsOn(includeTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and there is nothing to
        // react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedIndex
        flag 1 (0x2L): onCheckedChangeListener
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
