/*
 * Implements the tab-one binding by finding the layout's views, storing them in the base class
 * fields, and then applying the click listener and the drawable settings to them. Changes are
 * tracked in mDirtyFlags, a bit set guarded by synchronized(this): setOnClickListener sets bit
 * 0x1, invalidateAll resets it to 0x2, and both request a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views whose bits are set, giving sixteen
 * views the listener and eight text views a drawableTop call. The constructor ends with
 * invalidateAll, so a first binding pass is scheduled only after every field is set.
 */
package com.dalletor.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.R;
import com.dalletor.basics.adapter.DatabindingAdapter;

public class FragmentTabOneBindingImpl extends FragmentTabOneBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 34 of the bindings array; slots 0 to 16 hold the views whose
     * tags the constructor clears with setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBar, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.iv_banner, 20);
        sViewsWithIds.put(R.id.container5, 21);
        sViewsWithIds.put(R.id.constraintLayout, 22);
        sViewsWithIds.put(R.id.imageView2, 23);
        sViewsWithIds.put(R.id.imageView6, 24);
        sViewsWithIds.put(R.id.imageView9, 25);
        sViewsWithIds.put(R.id.textView3, 26);
        sViewsWithIds.put(R.id.imageView8, 27);
        sViewsWithIds.put(R.id.textView4, 28);
        sViewsWithIds.put(R.id.textView, 29);
        sViewsWithIds.put(R.id.textView2, 30);
        sViewsWithIds.put(R.id.constraintLayout2, 31);
        sViewsWithIds.put(R.id.imageView10, 32);
        sViewsWithIds.put(R.id.rv_one_show, 33);
        sViewsWithIds.put(R.id.tv_title_two, 34);
    }
    /**
     * The root ConstraintLayout from slot 0, which has no named field in the base class; it is
     * kept here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 35 is the length of the bindings array, one slot for each index from 0 to 34 used below; a
     * new view needs a new slot and a larger count.
     */
    public FragmentTabOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentTabOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot for the matching base constructor parameter. A wrong index
        // throws ClassCastException, or binds the wrong view when both views share a type. The 0
        // means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Views that were located through tags have those tags reset to null once their slots have
        // been read.
        this.ivAddHead.setTag(null);
        this.ivBeauty.setTag(null);
        this.ivMdsy.setTag(null);
        this.ivPhotoNb.setTag(null);
        this.ivSpjz.setTag(null);
        this.ivTppj.setTag(null);
        this.ivTpqsy.setTag(null);
        this.ivTqsp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCjsp.setTag(null);
        this.tvCqzt.setTag(null);
        this.tvSpdf.setTag(null);
        this.tvSpys.setTag(null);
        this.tvTjsy.setTag(null);
        this.tvTppj.setTag(null);
        this.tvTpzq.setTag(null);
        this.tvZhgs.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-invalidation flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6: onClickListener
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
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
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so any change made after this point sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 matches a listener change (0x1) or a full invalidation (0x2); a null listener is
        // handed to the views the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAddHead.setOnClickListener(onClickListener);
            this.ivBeauty.setOnClickListener(onClickListener);
            this.ivMdsy.setOnClickListener(onClickListener);
            this.ivPhotoNb.setOnClickListener(onClickListener);
            this.ivSpjz.setOnClickListener(onClickListener);
            this.ivTppj.setOnClickListener(onClickListener);
            this.ivTpqsy.setOnClickListener(onClickListener);
            this.ivTqsp.setOnClickListener(onClickListener);
            this.tvCjsp.setOnClickListener(onClickListener);
            this.tvCqzt.setOnClickListener(onClickListener);
            this.tvSpdf.setOnClickListener(onClickListener);
            this.tvSpys.setOnClickListener(onClickListener);
            this.tvTjsy.setOnClickListener(onClickListener);
            this.tvTppj.setOnClickListener(onClickListener);
            this.tvTpzq.setOnClickListener(onClickListener);
            this.tvZhgs.setOnClickListener(onClickListener);
        }
        // Only invalidateAll sets 0x2, so these calls run on the first pass and after each
        // invalidateAll, but never after a listener change alone; each call passes 43 for both int
        // arguments of drawableTop.
        if ((dirtyFlags & 0x2L) != 0) {

            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvCjsp, 43, 43);
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvCqzt, 43, 43);
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvSpdf, 43, 43);
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvSpys, 43, 43);
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvTjsy, 43, 43);
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvTppj, 43, 43);
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvTpzq, 43, 43);
            DatabindingAdapter.DrawableBindingAdapter.drawableTop(this.tvZhgs, 43, 43);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
