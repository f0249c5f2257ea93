/*
 * Base type for the binding of the item_tools_bean layout, with no view fields or variables. The
 * inflate overloads inflate the layout and return its binding, and bind wraps a view that is
 * already inflated. All three resolve through the default binding component.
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
 * Binding of the item_tools_bean layout.
 */
public abstract class ItemToolsBeanBinding extends ViewDataBinding {
  public ItemToolsBeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemToolsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates this layout id and returns the binding the mappers make for it.
    return ViewDataBinding.<ItemToolsBeanBinding>inflateInternal(inflater, R.layout.item_tools_bean, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, no container layout parameters reach the root.
    return inflate(inflater, null, false);
  }

  public static ItemToolsBeanBinding bind(@NonNull View view) {
    // Expects the root view of an item_tools_bean inflation, since the lookup uses that layout id.
    return (ItemToolsBeanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tools_bean);
  }
}
