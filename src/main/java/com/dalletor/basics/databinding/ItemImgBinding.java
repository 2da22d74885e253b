/*
 * Holds one image view as a public final field and declares a SimpleRecycleItemModel variable.
 * ItemImgBindingImpl shows that model's image resource in the view.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.bean.SimpleRecycleItemModel;

public abstract class ItemImgBinding extends ViewDataBinding {
  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  @NonNull
  public final AppCompatImageView ivImg;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel);
}
