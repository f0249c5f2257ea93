/*
 * Declares the item_title binding, which holds no views or variables beyond its root. The static
 * inflate and bind methods create it from the item_title layout with the default binding
 * component.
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
 * Binding of the item_title layout.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root comes back unattached and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return (ItemTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title);
  }
}
