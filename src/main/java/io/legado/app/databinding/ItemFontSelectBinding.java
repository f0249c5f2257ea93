/*
 * Abstract binding for the item_font_select layout. Both inflate overloads end in
 * ViewDataBinding's inflateInternal with the default binding component. bind wraps a view that was
 * already inflated from the same layout and casts the library's result to this type.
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
 * Binding of the item_font_select layout.
 */
public abstract class ItemFontSelectBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the generated subclass passes zero.
   */
  public ItemFontSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFontSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFontSelectBinding>inflateInternal(inflater, R.layout.item_font_select, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFontSelectBinding bind(@NonNull View view) {
    return (ItemFontSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_font_select);
  }
}
