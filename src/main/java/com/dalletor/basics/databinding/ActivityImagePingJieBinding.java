/*
 * Declares the views and bindable state of an image-combining screen: a title bar, three text
 * tabs, four model thumbnails, a frame and a sticker view. The subclass applies five bindable
 * values. The function index highlights one tab, the resource array fills the thumbnails, and the
 * model index decides which thumbnail is fully opaque. Two listeners are shared, one by the tabs
 * and title bar and one by the thumbnails.
 */
package com.dalletor.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalletor.basics.widget.view.StickerView;

public abstract class ActivityImagePingJieBinding extends ViewDataBinding {
  /**
   * Index 0–2 selecting tvOne, tvTwo or tvThree; any other value highlights none of them.
   */
  @Bindable
  protected int mFuncationIndex;

  /**
   * Resource ids for the four thumbnails, read at positions 0–3.
   */
  @Bindable
  protected int[] mModelRes;

  /**
   * Index 0–3 of the thumbnail drawn fully opaque; the others are dimmed.
   */
  @Bindable
  protected int mModelIndex;

  /**
   * Shared by the title bar and the three text tabs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Shared by all four thumbnails.
   */
  @Bindable
  protected View.OnClickListener mOnClickModel;

  /**
   * No binding expression in the subclass touches this view; it is exposed for direct use.
   */
  @NonNull
  public final StickerView imageEditor;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  /**
   * Found by id only; no binding expression targets it.
   */
  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final ImageView vModelFour;

  @NonNull
  public final ImageView vModelOne;

  @NonNull
  public final ImageView vModelThree;

  @NonNull
  public final ImageView vModelTwo;

  protected ActivityImagePingJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickerView imageEditor, IncludeTitlebarBinding includeTitle, FrameLayout layoutImg,
      TextView tvOne, TextView tvThree, TextView tvTwo, ImageView vModelFour, ImageView vModelOne,
      ImageView vModelThree, ImageView vModelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.layoutImg = layoutImg;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.vModelFour = vModelFour;
    this.vModelOne = vModelOne;
    this.vModelThree = vModelThree;
    this.vModelTwo = vModelTwo;
  }

  public abstract void setFuncationIndex(int funcationIndex);

  /**
   * Returns the stored index, which may differ from what the views show until the next binding
   * pass.
   */
  public int getFuncationIndex() {
    return mFuncationIndex;
  }

  /**
   * Implementations keep the array reference as given and refresh the thumbnails on the next pass.
   */
  public abstract void setModelRes(@Nullable int[] modelRes);

  public abstract void setModelIndex(int modelIndex);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOnClickModel(@Nullable View.OnClickListener onClickModel);
}
