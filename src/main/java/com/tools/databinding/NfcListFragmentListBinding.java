/*
 * Base type for the binding of the nfc_list_fragment_list layout, exposing no view fields or
 * variables. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps a root view that already exists. Both paths use the default binding component.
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
 * Binding of the nfc_list_fragment_list layout.
 */
public abstract class NfcListFragmentListBinding extends ViewDataBinding {
  public NfcListFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NfcListFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates this layout id and returns the binding built for it by the mappers.
    return ViewDataBinding.<NfcListFragmentListBinding>inflateInternal(inflater, R.layout.nfc_list_fragment_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NfcListFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static NfcListFragmentListBinding bind(@NonNull View view) {
    // Looks the view up as nfc_list_fragment_list, so the view should be that layout's inflated
    // root.
    return (NfcListFragmentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nfc_list_fragment_list);
  }
}
