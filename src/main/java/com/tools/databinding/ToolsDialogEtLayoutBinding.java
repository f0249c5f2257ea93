/*
 * Base type for the binding of the tools_dialog_et_layout layout, with no view fields or
 * variables. The inflate overloads inflate the layout and return its binding, and bind attaches a
 * binding to a view inflated elsewhere. Each path goes through the default binding component.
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
 * Binding of the tools_dialog_et_layout layout.
 */
public abstract class ToolsDialogEtLayoutBinding extends ViewDataBinding {
  public ToolsDialogEtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolsDialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout id and returns the binding the mappers create for it.
    return ViewDataBinding.<ToolsDialogEtLayoutBinding>inflateInternal(inflater, R.layout.tools_dialog_et_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsDialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ToolsDialogEtLayoutBinding bind(@NonNull View view) {
    // The view is looked up under tools_dialog_et_layout, so it should be a root inflated from
    // that layout.
    return (ToolsDialogEtLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tools_dialog_et_layout);
  }
}
