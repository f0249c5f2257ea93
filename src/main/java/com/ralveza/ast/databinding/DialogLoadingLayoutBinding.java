package com.ralveza.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_loading_layout layout: a loading dialog content that no code of the tree binds.
 */
public abstract class DialogLoadingLayoutBinding extends ViewDataBinding {
  protected DialogLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
