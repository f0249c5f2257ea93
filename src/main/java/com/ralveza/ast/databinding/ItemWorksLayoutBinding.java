/*
 * Declares the binding for the works list item layout. It exposes the play container and the
 * option button as public fields, along with the click-listener and VideoEditEntities slots that a
 * subclass fills through its abstract setters. Static factories either inflate
 * R.layout.item_works_layout or bind an existing view of it, and they return the concrete binding
 * typed as this class.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.data.db.entity.VideoEditEntities;

public abstract class ItemWorksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivVideoPlay;

  @NonNull
  public final ImageView optionDown;

  /**
   * Holds the listener, which the subclass applies to the item's clickable views.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected VideoEditEntities mViewModel;

  /**
   * The view arguments are already cast by the subclass from its mapped bindings array.
   * _localFieldCount sizes the observable slots in the base class.
   */
  public ItemWorksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivVideoPlay, ImageView optionDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPlay = ivVideoPlay;
    this.optionDown = optionDown;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public VideoEditEntities getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VideoEditEntities viewModel);

  @NonNull
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the library's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent, attaching it only when attachToParent is true, and returns
    // the binding created for it.
    return ViewDataBinding.<ItemWorksLayoutBinding>inflateInternal(inflater, R.layout.item_works_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemWorksLayoutBinding>inflateInternal(inflater, R.layout.item_works_layout, null, false, component);
  }

  public static ItemWorksLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemWorksLayoutBinding)bind(component, view, R.layout.item_works_layout);
  }
}
