/*
 * Exposes the three views of a layout, two text views and a ViewPager, as public final fields. It
 * also declares the click-listener variable that ActivityPhotoShowBindingImpl stores and attaches.
 */
package com.dalletor.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final TextView ivBackHead;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ViewPager vpPhotoShow;

  protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBackHead, TextView tvDelete, ViewPager vpPhotoShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackHead = ivBackHead;
    this.tvDelete = tvDelete;
    this.vpPhotoShow = vpPhotoShow;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
