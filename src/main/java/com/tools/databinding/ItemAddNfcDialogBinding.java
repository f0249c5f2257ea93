/*
 * Base type for the binding of the item_add_nfc_dialog layout. It exposes no view fields or
 * variables. The inflate overloads build a binding by inflating the layout, and bind attaches one
 * to a view that is already inflated. All three go through the default binding component.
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
 * Binding of the item_add_nfc_dialog layout.
 */
public abstract class ItemAddNfcDialogBinding extends ViewDataBinding {
  public ItemAddNfcDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddNfcDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding that the registered mappers
    // build for this layout id.
    return ViewDataBinding.<ItemAddNfcDialogBinding>inflateInternal(inflater, R.layout.item_add_nfc_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddNfcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not taken from a container.
    return inflate(inflater, null, false);
  }

  public static ItemAddNfcDialogBinding bind(@NonNull View view) {
    // The view is looked up as this layout, so it should be a root inflated from
    // item_add_nfc_dialog.
    return (ItemAddNfcDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_add_nfc_dialog);
  }
}
