package com.ralveza.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_layout_loading layout: the loading dialog's spinner and text.
 */
public abstract class DialogLayoutLoadingBinding extends ViewDataBinding {
  protected DialogLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
