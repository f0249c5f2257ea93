/*
 * Declares the dialog_add_nfc_layout binding with static factories: both inflate forms inflate the
 * layout through ViewDataBinding.inflateInternal with the default binding component, and bind
 * wraps a view that was already inflated from that layout.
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
 * Binding of the dialog_add_nfc_layout layout.
 */
public abstract class DialogAddNfcLayoutBinding extends ViewDataBinding {
  public DialogAddNfcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAddNfcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogAddNfcLayoutBinding>inflateInternal(inflater, R.layout.dialog_add_nfc_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddNfcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and its layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  public static DialogAddNfcLayoutBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from dialog_add_nfc_layout.
    return (DialogAddNfcLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_nfc_layout);
  }
}
