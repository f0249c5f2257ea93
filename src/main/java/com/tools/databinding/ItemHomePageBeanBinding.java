/*
 * Base type for the binding of the item_home_page_bean layout, with no view fields or variables.
 * The two inflate overloads create the layout and its binding through the default binding
 * component. bind instead wraps a view that was inflated from this layout elsewhere.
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
 * Binding of the item_home_page_bean layout.
 */
public abstract class ItemHomePageBeanBinding extends ViewDataBinding {
  public ItemHomePageBeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePageBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout id and asks the binding mappers for the matching
    // binding.
    return ViewDataBinding.<ItemHomePageBeanBinding>inflateInternal(inflater, R.layout.item_home_page_bean, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePageBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so no container's layout parameters apply to the
    // root.
    return inflate(inflater, null, false);
  }

  public static ItemHomePageBeanBinding bind(@NonNull View view) {
    // Looks the view up under item_home_page_bean; the cast relies on the view coming from that
    // layout.
    return (ItemHomePageBeanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_page_bean);
  }
}
