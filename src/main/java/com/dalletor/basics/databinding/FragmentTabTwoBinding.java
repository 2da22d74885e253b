/*
 * Gives typed access to the two views of the fragment_tab_two layout, a RecyclerView and a status
 * bar view, and has no bindable variables. The static inflate methods inflate the layout, while
 * bind wraps a view already inflated from it. Each returns an instance whose two fields are set
 * once in the constructor.
 */
package com.dalletor.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FragmentTabTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * The recyclerview and statusBar arguments must come in this order, and both are stored
   * unchanged.
   */
  protected FragmentTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, StatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tab_two under root and returns the binding made
    // for that layout.
    return ViewDataBinding.<FragmentTabTwoBinding>inflateInternal(inflater, R.layout.fragment_tab_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view is not attached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentTabTwoBinding>inflateInternal(inflater, R.layout.fragment_tab_two, null, false, component);
  }

  @NonNull
  public static FragmentTabTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_tab_two for this cast to hold.
    return (FragmentTabTwoBinding)bind(component, view, R.layout.fragment_tab_two);
  }
}
