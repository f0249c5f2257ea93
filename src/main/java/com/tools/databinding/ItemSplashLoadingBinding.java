/*
 * Base type for the binding of the item_splash_loading layout, exposing no view fields or
 * variables. Callers create it either with the inflate overloads, which inflate the layout, or
 * with bind, which wraps an existing view. Each path uses the default binding component.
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
 * Binding of the item_splash_loading layout.
 */
public abstract class ItemSplashLoadingBinding extends ViewDataBinding {
  public ItemSplashLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSplashLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding built for this layout id.
    return ViewDataBinding.<ItemSplashLoadingBinding>inflateInternal(inflater, R.layout.item_splash_loading, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, so the root keeps no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ItemSplashLoadingBinding bind(@NonNull View view) {
    // The view must be a root inflated from item_splash_loading for the lookup and cast to fit.
    return (ItemSplashLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_splash_loading);
  }
}
