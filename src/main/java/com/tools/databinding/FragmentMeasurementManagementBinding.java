/*
 * Gives typed access to the fragment_measurement_management layout through data binding. The two
 * inflate methods build a view tree and its binding together, and bind attaches a binding to a
 * view that was already inflated from that layout. All three go through the default binding
 * component.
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
 * Binding of the fragment_measurement_management layout.
 */
public abstract class FragmentMeasurementManagementBinding extends ViewDataBinding {
  public FragmentMeasurementManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMeasurementManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMeasurementManagementBinding>inflateInternal(inflater, R.layout.fragment_measurement_management, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeasurementManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root's layout parameters are not resolved against
    // any container; callers that need them should use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  public static FragmentMeasurementManagementBinding bind(@NonNull View view) {
    return (FragmentMeasurementManagementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_measurement_management);
  }
}
