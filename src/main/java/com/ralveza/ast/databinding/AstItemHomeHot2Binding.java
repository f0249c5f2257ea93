/*
 * Declares the item variable. The Impl subclass writes it in setItem and rebinds, while getItem
 * returns the last value set, or null before any set.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.data.bean.VideoRes;

/**
 * Binding for the ast_item_home_hot2 layout: one VideoRes (item) as cover and name.
 */
public abstract class AstItemHomeHot2Binding extends ViewDataBinding {

  @Bindable
  protected VideoRes mItem;

  protected AstItemHomeHot2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }
}
