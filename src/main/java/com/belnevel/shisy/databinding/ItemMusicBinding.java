/*
 * Declares the item_music layout's title and cast button, found by id, and two bindable variables:
 * a MediaResourceEntity held as the view model, and a click listener. Subclasses store them
 * through the abstract setters. The static factories inflate the layout or wrap an existing view
 * of it, using the default binding component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

/**
 * Binding of the item_music layout.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button cast;

  /**
   * Null until setViewModel stores an entity; getViewModel returns it as is.
   */
  @Bindable
  protected com.belnevel.shisy.data.db.entity.MediaResourceEntity mViewModel;

  /**
   * Null until set; the getter hands back the same listener instance.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      , android.widget.Button cast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cast = cast;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.data.db.entity.MediaResourceEntity viewModel);

  @Nullable
  public com.belnevel.shisy.data.db.entity.MediaResourceEntity getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    // Wraps an existing item_music view and casts the result to this type.
    return (ItemMusicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_music);
  }
}
