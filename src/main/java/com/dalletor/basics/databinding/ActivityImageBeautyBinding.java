/*
 * Declares the views and bindable state of an image-editing screen: an included title bar, an
 * image view, four radio buttons and a seek bar. The subclass stores the checked index and two
 * listeners in the protected fields. It applies them to the views only when bindings execute, so
 * setting a value does not change the views immediately.
 */
package com.dalletor.basics.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageBeautyBinding extends ViewDataBinding {
  /**
   * Position 0–3 of the radio button to check. The subclass checks the button whose position
   * matches and unchecks the others, so any other value leaves all four unchecked.
   */
  @Bindable
  protected int mCheckedIndex;

  /**
   * One listener shared by all four radio buttons.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Click listener passed on to the included title bar.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Child binding for the included title bar; the subclass sets its title texts and click
   * listener.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivImgEdit;

  @NonNull
  public final RadioButton radiobuttonFour;

  @NonNull
  public final RadioButton radiobuttonOne;

  @NonNull
  public final RadioButton radiobuttonThree;

  @NonNull
  public final RadioButton radiobuttonTwo;

  /**
   * Exposed for code to use directly; no binding expression in the subclass touches it.
   */
  @NonNull
  public final SeekBar seekbar;

  protected ActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivImgEdit, RadioButton radiobuttonFour,
      RadioButton radiobuttonOne, RadioButton radiobuttonThree, RadioButton radiobuttonTwo,
      SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImgEdit = ivImgEdit;
    this.radiobuttonFour = radiobuttonFour;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.seekbar = seekbar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating the
   * buttons at once.
   */
  public abstract void setCheckedIndex(int checkedIndex);

  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
