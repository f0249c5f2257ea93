/*
 * Gives the item_good layout a binding type with no views or variables of its own, plus factories
 * that inflate the layout or wrap an existing view of it.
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
 * Binding of the item_good layout.
 */
public abstract class ItemGoodBinding extends ViewDataBinding {
  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    // Uses the default binding component and casts the library's result to this type.
    return (ItemGoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_good);
  }
}
