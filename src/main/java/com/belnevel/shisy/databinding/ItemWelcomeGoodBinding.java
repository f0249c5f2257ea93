/*
 * Declares the item_welcome_good binding, which exposes no child views or variables. Its static
 * inflate and bind methods create the binding from the item_welcome_good layout with the default
 * binding component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;

/**
 * Binding of the item_welcome_good layout.
 */
public abstract class ItemWelcomeGoodBinding extends ViewDataBinding {
  public ItemWelcomeGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWelcomeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemWelcomeGoodBinding>inflateInternal(inflater, R.layout.item_welcome_good, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelcomeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ItemWelcomeGoodBinding bind(@NonNull View view) {
    return (ItemWelcomeGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_welcome_good);
  }
}
