/*
 * Implements the title bar binding by finding the four views and the root, recording which of the
 * three variables changed in mDirtyFlags, and updating only the affected views when
 * executeBindings runs. Each setter stores its value, sets its own bit under synchronized(this)
 * (titleStr 0x1, titleStrRight 0x2, onClickListener 0x4), notifies property callbacks and requests
 * a rebind. invalidateAll sets 0x8, which every mask in executeBindings includes. The listener
 * goes to both the back icon and the right title, and a null right title hides that view.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.R;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only statusBar is found by id, at slot 4; slots 0 to 3 hold the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.statusBar, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: back icon from slot 1, status
        // bar from 4, title from 2 and right title from 3; no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 is part of every mask in executeBindings, so
                // all views are refreshed anyway.
                mDirtyFlags = 0x8L;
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
        // 10: titleStr, 11: titleStrRight, 6: onClickListener
        if (10 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setTitleStrRight((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTitleStrRight(@Nullable java.lang.String TitleStrRight) {
        this.mTitleStrRight = TitleStrRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 is kept apart from the title bits, so a listener change rebinds only the two
        // clickable views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        int titleStrRightViewVISIBLEViewGONE = 0;
        java.lang.String titleStrRight = mTitleStrRight;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean titleStrRightIsNull = false;

        // 0xa matches a right-title change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            titleStrRightIsNull = (titleStrRight) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (titleStrRightIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // For example, setTitleStrRight(null) sets 0x2, so this block runs,
            // titleStrRightIsNull is true and the visibility becomes 8 (View.GONE); a non-null
            // string gives 0 (View.VISIBLE).
            titleStrRightViewVISIBLEViewGONE = ((titleStrRightIsNull) ? (8) : (0));
        }
        // 0xc matches a listener change (0x4) or a full invalidation (0x8), and the same listener
        // object serves both views.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivLeftBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
        // 0x9 matches a title change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, titleStrRight);
            // Set in the same pass as the text, so the right title is hidden exactly when its text
            // is null.
            this.tvTitleRight.setVisibility(titleStrRightViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): titleStrRight
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): titleStrRight == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): titleStrRight == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
