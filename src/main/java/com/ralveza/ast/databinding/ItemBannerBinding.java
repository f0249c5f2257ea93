package com.ralveza.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_banner layout: a banner row; it holds only the root view.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
