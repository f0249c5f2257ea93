/*
 * Gives typed access to the dialog_area_line_length_input layout, by inflating it or by binding an
 * existing root view. Each factory supplies the library's default binding component, and the state
 * is kept by DialogAreaLineLengthInputBindingImpl.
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
 * Binding of the dialog_area_line_length_input layout.
 */
public abstract class DialogAreaLineLengthInputBinding extends ViewDataBinding {
  public DialogAreaLineLengthInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogAreaLineLengthInputBinding>inflateInternal(inflater, R.layout.dialog_area_line_length_input, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the view detached; attachToRoot is then ignored.
    return inflate(inflater, null, false);
  }

  public static DialogAreaLineLengthInputBinding bind(@NonNull View view) {
    // The view is expected to be this layout's root, and the returned binding is cast to this
    // type.
    return (DialogAreaLineLengthInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_area_line_length_input);
  }
}
