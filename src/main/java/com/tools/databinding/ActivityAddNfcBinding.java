/*
 * Declares the activity_add_nfc binding with static factories: both inflate forms inflate the
 * layout through ViewDataBinding.inflateInternal with the default binding component, and bind
 * wraps a view already inflated from that layout.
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
 * Binding of the activity_add_nfc layout.
 */
public abstract class ActivityAddNfcBinding extends ViewDataBinding {
  public ActivityAddNfcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddNfcBinding>inflateInternal(inflater, R.layout.activity_add_nfc, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAddNfcBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from activity_add_nfc.
    return (ActivityAddNfcBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_nfc);
  }
}
