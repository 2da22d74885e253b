/*
 * Declares the main screen's binding: a container frame and two text tabs, plus a click listener
 * that a subclass stores and applies. The abstract class only holds the references and leaves
 * binding logic to the subclass.
 */
package com.dalletor.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set through setOnClickListener; this class does not attach it to any view itself.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Exposed for direct use; no bindable value targets it here.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvWorks;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView tvHome, TextView tvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvHome = tvHome;
    this.tvWorks = tvWorks;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
