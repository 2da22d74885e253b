/*
 * Holds nine views of a layout as public final fields and declares the click-listener variable
 * that ActivityMakeHeadBindingImpl stores and attaches. The constructor stores the views it is
 * handed and passes the local field count on to ViewDataBinding.
 */
package com.dalletor.basics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMakeHeadBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ConstraintLayout clSaveHead;

  @NonNull
  public final TextView ivBackHead;

  @NonNull
  public final TextView ivCramaer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivHeadSave;

  @NonNull
  public final ImageView ivHeadTop;

  @NonNull
  public final TextView ivPhoto;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvCenter;

  protected ActivityMakeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSaveHead, TextView ivBackHead, TextView ivCramaer, ImageView ivHead,
      TextView ivHeadSave, ImageView ivHeadTop, TextView ivPhoto, RecyclerView rvHead,
      TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSaveHead = clSaveHead;
    this.ivBackHead = ivBackHead;
    this.ivCramaer = ivCramaer;
    this.ivHead = ivHead;
    this.ivHeadSave = ivHeadSave;
    this.ivHeadTop = ivHeadTop;
    this.ivPhoto = ivPhoto;
    this.rvHead = rvHead;
    this.tvCenter = tvCenter;
  }

  /**
   * ActivityMakeHeadBindingImpl implements this setter: it stores the listener and schedules a
   * rebind that attaches it to five of the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
