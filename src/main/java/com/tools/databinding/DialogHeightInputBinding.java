/*
 * Gives typed access to the dialog_height_input layout by inflating it or by binding an existing
 * root view. Every factory passes the library's default binding component, and
 * DialogHeightInputBindingImpl keeps the dirty state.
 */
package com.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.R;

/**
 * Binding of the dialog_height_input layout.
 */
public abstract class DialogHeightInputBinding extends ViewDataBinding {
  public DialogHeightInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogHeightInputBinding>inflateInternal(inflater, R.layout.dialog_height_input, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is inflated detached, so attachToRoot is ignored.
    return inflate(inflater, null, false);
  }

  public static DialogHeightInputBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout; the binding returned is cast to this
    // type.
    return (DialogHeightInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_height_input);
  }
}
