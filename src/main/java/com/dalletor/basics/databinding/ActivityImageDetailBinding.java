/*
 * Declares the views and bindable state of an image-detail screen: an included title bar and one
 * image view. It also holds a click listener and a model whose resource id the subclass shows in
 * the image view.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.bean.SimpleRecycleItemModel;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  /**
   * Listener the subclass passes to the included title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Source of the image resource id for ivDetail; the subclass accepts null.
   */
  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivDetail;

  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivDetail = ivDetail;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of applying it at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setSimpleRecycleItemModel(
      @Nullable SimpleRecycleItemModel simpleRecycleItemModel);
}
