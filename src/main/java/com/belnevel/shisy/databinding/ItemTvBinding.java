/*
 * Declares the item_tv binding, which has no child views or variables of its own. The static
 * inflate and bind methods build it from the item_tv layout using the default binding component.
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
 * Binding of the item_tv layout.
 */
public abstract class ItemTvBinding extends ViewDataBinding {
  public ItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTvBinding>inflateInternal(inflater, R.layout.item_tv, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives the root detached and adds it where needed.
    return inflate(inflater, null, false);
  }

  public static ItemTvBinding bind(@NonNull View view) {
    return (ItemTvBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tv);
  }
}
