package com.ralveza.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_loading_layout layout: a loading dialog content; it holds only the root view.
 */
public abstract class DialogLoadingLayoutBinding extends ViewDataBinding {
  protected DialogLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
