/*
 * Abstract binding for the item_price layout. inflate with a parent and attach flag calls
 * inflateInternal with the default binding component, and the short overload passes null and
 * false. bind wraps an already inflated view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.legado.app.R;

/**
 * Binding of the item_price layout.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPriceBinding bind(@NonNull View view) {
    // bind does not inflate; it wraps a view already inflated from item_price, using the default
    // component.
    return (ItemPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_price);
  }
}
