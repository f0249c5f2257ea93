/*
 * Gives typed access to the dialog_angle_measure_tips layout, either by inflating it or by binding
 * a view that is already inflated. Both routes pass the library's default binding component, and
 * the DialogAngleMeasureTipsBindingImpl subclass in this package keeps the pending-bind state.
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
 * Binding of the dialog_angle_measure_tips layout.
 */
public abstract class DialogAngleMeasureTipsBinding extends ViewDataBinding {
  public DialogAngleMeasureTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogAngleMeasureTipsBinding>inflateInternal(inflater, R.layout.dialog_angle_measure_tips, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so the attachToRoot value has no effect.
    return inflate(inflater, null, false);
  }

  public static DialogAngleMeasureTipsBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (DialogAngleMeasureTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_angle_measure_tips);
  }
}
