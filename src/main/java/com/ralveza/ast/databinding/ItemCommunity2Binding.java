package com.ralveza.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_community2 layout: a community row; it holds only the root view.
 */
public abstract class ItemCommunity2Binding extends ViewDataBinding {
  protected ItemCommunity2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
