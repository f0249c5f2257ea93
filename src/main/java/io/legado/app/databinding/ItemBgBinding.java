/*
 * Typed binding for the item_bg layout: inflate makes the views and the binding together,
 * optionally attaching them to a parent, while bind takes a view already inflated from item_bg;
 * the default binding component is used throughout.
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
 * Binding of the item_bg layout.
 */
public abstract class ItemBgBinding extends ViewDataBinding {
  public ItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false still lets the root's layout_ attributes resolve
    // against it.
    return ViewDataBinding.<ItemBgBinding>inflateInternal(inflater, R.layout.item_bg, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBgBinding bind(@NonNull View view) {
    return (ItemBgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bg);
  }
}
