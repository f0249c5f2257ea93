/*
 * Gives typed access to the dialog_deviation_tips layout, either inflating it or binding an
 * already inflated root. Both paths use the library's default binding component;
 * DialogDeviationTipsBindingImpl holds the pending-bind flag.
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
 * Binding of the dialog_deviation_tips layout.
 */
public abstract class DialogDeviationTipsBinding extends ViewDataBinding {
  public DialogDeviationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogDeviationTipsBinding>inflateInternal(inflater, R.layout.dialog_deviation_tips, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the attachToRoot argument has no effect.
    return inflate(inflater, null, false);
  }

  public static DialogDeviationTipsBinding bind(@NonNull View view) {
    // The view must be the root of dialog_deviation_tips; the result is cast to this type.
    return (DialogDeviationTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_deviation_tips);
  }
}
