/*
 * Declares the item_home_drafts_layout binding: the two views with ids are handed to the
 * constructor and kept as final fields, while the click listener and the LocalVideoModel are
 * bindable variables that a generated subclass sets through the two abstract setters.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ast.data.bean.LocalVideoModel;

/** Handle on item_home_drafts_layout: one local video row with its play area and delete icon. */
public abstract class ItemHomeDraftsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivVideoPlay;

  @NonNull
  public final ImageView optionDown;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected LocalVideoModel mViewModel;

  /**
   * The views arrive already found, so both fields are non-null for the binding's life.
   */
  protected ItemHomeDraftsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivVideoPlay, ImageView optionDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPlay = ivVideoPlay;
    this.optionDown = optionDown;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  public abstract void setViewModel(@Nullable LocalVideoModel viewModel);
}
