/*
 * Declares the dialog_ad binding with static factories: the two inflate forms inflate the layout
 * through ViewDataBinding.inflateInternal with the default binding component, and bind wraps a
 * view already inflated from it.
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
 * Binding of the dialog_ad layout.
 */
public abstract class DialogAdBinding extends ViewDataBinding {
  public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogAdBinding bind(@NonNull View view) {
    // The cast needs a view inflated from dialog_ad.
    return (DialogAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad);
  }
}
