package com.ralveza.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_progress_layout layout: the progress dialog's spinner.
 */
public abstract class DialogProgressLayoutBinding extends ViewDataBinding {
  protected DialogProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
