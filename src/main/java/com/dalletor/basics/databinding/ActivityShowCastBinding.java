/*
 * Holds an included title-bar binding and two image views as public final fields. It also holds
 * two bindable variables, a click listener and a title string, whose setters
 * ActivityShowCastBindingImpl implements and forwards into the include.
 */
package com.dalletor.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShowCastBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Forwarded to the include's setTitleStr during the binding pass; null is passed through
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * This is a nested binding rather than a view, and the parent drives its rebinds through
   * executeBindingsOn.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivAnliOne;

  @NonNull
  public final AppCompatImageView ivAnliTwo;

  protected ActivityShowCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivAnliOne,
      AppCompatImageView ivAnliTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivAnliOne = ivAnliOne;
    this.ivAnliTwo = ivAnliTwo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTitle(@Nullable String title);
}
