/*
 * Holds four text views and a camera PreviewView from a layout as public final fields. It also
 * declares the click-listener variable that ActivityZoomInBindingImpl stores and attaches to the
 * four text views.
 */
package com.dalletor.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZoomInBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivFlashlamp;

  @NonNull
  public final TextView ivKuaimen;

  @NonNull
  public final TextView ivSwitch;

  /**
   * The CameraX preview surface; it is only stored here and never given the listener.
   */
  @NonNull
  public final PreviewView surfacePreview;

  protected ActivityZoomInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, TextView ivFlashlamp, TextView ivKuaimen, TextView ivSwitch,
      PreviewView surfacePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlamp = ivFlashlamp;
    this.ivKuaimen = ivKuaimen;
    this.ivSwitch = ivSwitch;
    this.surfacePreview = surfacePreview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
