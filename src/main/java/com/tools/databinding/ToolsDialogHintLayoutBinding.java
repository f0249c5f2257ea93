/*
 * Base type for the binding of the tools_dialog_hint_layout layout, exposing no view fields or
 * variables. The inflate overloads create the layout and its binding, and bind wraps a root view
 * that already exists. All three go through the default binding component, so the registered
 * mappers decide the concrete class.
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
 * Binding of the tools_dialog_hint_layout layout.
 */
public abstract class ToolsDialogHintLayoutBinding extends ViewDataBinding {
  public ToolsDialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolsDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates this layout id and returns the binding the mappers build for it.
    return ViewDataBinding.<ToolsDialogHintLayoutBinding>inflateInternal(inflater, R.layout.tools_dialog_hint_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ToolsDialogHintLayoutBinding bind(@NonNull View view) {
    // Looks the view up as tools_dialog_hint_layout, so the view should be that layout's inflated
    // root.
    return (ToolsDialogHintLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tools_dialog_hint_layout);
  }
}
