/*
 * Gives typed access to the fragment_light_sensor layout through data binding. The inflate methods
 * produce a new view tree with its binding, while bind wraps a view already inflated from that
 * layout. All three rely on the default binding component.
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
 * Binding of the fragment_light_sensor layout.
 */
public abstract class FragmentLightSensorBinding extends ViewDataBinding {
  public FragmentLightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLightSensorBinding>inflateInternal(inflater, R.layout.fragment_light_sensor, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters are not resolved against
    // a container; the three-argument form is for callers that need them.
    return inflate(inflater, null, false);
  }

  public static FragmentLightSensorBinding bind(@NonNull View view) {
    return (FragmentLightSensorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_light_sensor);
  }
}
