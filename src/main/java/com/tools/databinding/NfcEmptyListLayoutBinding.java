/*
 * Base type for the binding of the nfc_empty_list_layout layout, with no view fields or variables.
 * The inflate overloads create the layout and its binding, and bind attaches a binding to a root
 * view that is already inflated. All of them use the default binding component.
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
 * Binding of the nfc_empty_list_layout layout.
 */
public abstract class NfcEmptyListLayoutBinding extends ViewDataBinding {
  public NfcEmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NfcEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout id and returns the binding the mappers produce for it.
    return ViewDataBinding.<NfcEmptyListLayoutBinding>inflateInternal(inflater, R.layout.nfc_empty_list_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NfcEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no container's layout parameters apply to the root.
    return inflate(inflater, null, false);
  }

  public static NfcEmptyListLayoutBinding bind(@NonNull View view) {
    // The view is resolved as nfc_empty_list_layout, so it should come from inflating that layout.
    return (NfcEmptyListLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nfc_empty_list_layout);
  }
}
