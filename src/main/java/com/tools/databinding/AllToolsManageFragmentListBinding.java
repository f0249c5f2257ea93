/*
 * Declares the all_tools_manage_fragment_list binding with static factories: both inflate forms go
 * through ViewDataBinding.inflateInternal with the default binding component, and bind wraps a
 * view that was already inflated from that layout.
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
 * Binding of the all_tools_manage_fragment_list layout.
 */
public abstract class AllToolsManageFragmentListBinding extends ViewDataBinding {
  public AllToolsManageFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AllToolsManageFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AllToolsManageFragmentListBinding>inflateInternal(inflater, R.layout.all_tools_manage_fragment_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllToolsManageFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, with layout params not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  public static AllToolsManageFragmentListBinding bind(@NonNull View view) {
    // The cast needs a view inflated from all_tools_manage_fragment_list.
    return (AllToolsManageFragmentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.all_tools_manage_fragment_list);
  }
}
