package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the ast_item_tag layout: one tag name (item) of a drama.
 */
public abstract class AstItemTagBinding extends ViewDataBinding {

  @Bindable
  protected String mItem;

  protected AstItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }
}
