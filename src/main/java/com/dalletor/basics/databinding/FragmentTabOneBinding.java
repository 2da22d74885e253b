/*
 * Gives typed access to the views of the fragment_tab_one layout and to one bindable click
 * listener. Callers get an instance from a static inflate method, which inflates the layout, or
 * from bind, which wraps a view already inflated from it. Either way the concrete subclass fills
 * every final view field once, in the constructor. The listener is read through
 * getOnClickListener, while setting it is left to the subclass, which also arranges for the views
 * to receive it.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.R;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Leaves setOnClickListener abstract, so the subclass decides which views get the listener and
 * when they are updated; the static factories here still return this abstract type.
 */
public abstract class FragmentTabOneBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setOnClickListener; writing the field directly skips the
   * rebind that FragmentTabOneBindingImpl's setter requests, so the views would keep their old
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every view field is assigned once in the constructor and never reassigned, so each stays bound
   * to the same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivAddHead;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final AppCompatImageView ivMdsy;

  @NonNull
  public final ImageView ivPhotoNb;

  @NonNull
  public final AppCompatImageView ivSpjz;

  @NonNull
  public final ImageView ivTppj;

  @NonNull
  public final AppCompatImageView ivTpqsy;

  @NonNull
  public final AppCompatImageView ivTqsp;

  @NonNull
  public final RecyclerView rvOneShow;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView tvCjsp;

  @NonNull
  public final AppCompatTextView tvCqzt;

  @NonNull
  public final AppCompatTextView tvSpdf;

  @NonNull
  public final AppCompatTextView tvSpys;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  @NonNull
  public final AppCompatTextView tvTjsy;

  @NonNull
  public final AppCompatTextView tvTppj;

  @NonNull
  public final AppCompatTextView tvTpzq;

  @NonNull
  public final AppCompatTextView tvZhgs;

  /**
   * A subclass must pass views in exactly this parameter order; many neighbouring parameters share
   * a type, such as the ImageViews and the AppCompatTextViews, so a swap would compile and
   * silently bind the wrong view.
   */
  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      FrameLayout container5, ImageView imageView, ImageView imageView10, ImageView imageView2,
      ImageView imageView6, ImageView imageView8, ImageView imageView9, ImageView ivAddHead,
      AppCompatImageView ivBanner, ImageView ivBeauty, AppCompatImageView ivMdsy,
      ImageView ivPhotoNb, AppCompatImageView ivSpjz, ImageView ivTppj, AppCompatImageView ivTpqsy,
      AppCompatImageView ivTqsp, RecyclerView rvOneShow, StatusBarView statusBar, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, AppCompatTextView tvCjsp,
      AppCompatTextView tvCqzt, AppCompatTextView tvSpdf, AppCompatTextView tvSpys,
      AppCompatTextView tvTitle, AppCompatTextView tvTitleTwo, AppCompatTextView tvTjsy,
      AppCompatTextView tvTppj, AppCompatTextView tvTpzq, AppCompatTextView tvZhgs) {
    // The component, root and local field count go unchanged to ViewDataBinding; the rest of the
    // constructor only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.container5 = container5;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivAddHead = ivAddHead;
    this.ivBanner = ivBanner;
    this.ivBeauty = ivBeauty;
    this.ivMdsy = ivMdsy;
    this.ivPhotoNb = ivPhotoNb;
    this.ivSpjz = ivSpjz;
    this.ivTppj = ivTppj;
    this.ivTpqsy = ivTpqsy;
    this.ivTqsp = ivTqsp;
    this.rvOneShow = rvOneShow;
    this.statusBar = statusBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvCjsp = tvCjsp;
    this.tvCqzt = tvCqzt;
    this.tvSpdf = tvSpdf;
    this.tvSpys = tvSpys;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTjsy = tvTjsy;
    this.tvTppj = tvTppj;
    this.tvTpzq = tvTpzq;
    this.tvZhgs = tvZhgs;
  }

  /**
   * The subclass stores the listener, marks it changed and requests a rebind; the views only
   * receive it when the next binding pass runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored value even when the views have not yet been rebound with it.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument overload; when
   * attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet it does the work for the overload above: inflateInternal inflates
   * R.layout.fragment_tab_one, and the explicit type argument types the binding it returns.
   */
  @Deprecated
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is attached nowhere and the caller must add it to a
   * view hierarchy.
   */
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, layout parameters declared on the layout's root element are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tab_one instead of inflating a new one.
   */
  @NonNull
  public static FragmentTabOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from R.layout.fragment_tab_one, since that layout id
    // selects the binding that is returned.
    return (FragmentTabOneBinding)bind(component, view, R.layout.fragment_tab_one);
  }
}
