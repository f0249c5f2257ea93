/*
 * Gives typed access to the fragment_angle_measure layout, either inflating it or binding a view
 * that is already inflated. Both routes supply the library's default binding component, and
 * FragmentAngleMeasureBindingImpl keeps the pending-bind state.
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
 * Binding of the fragment_angle_measure layout.
 */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
  public FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.fragment_angle_measure, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the view detached; attachToRoot then has no effect.
    return inflate(inflater, null, false);
  }

  public static FragmentAngleMeasureBinding bind(@NonNull View view) {
    // The view must be this layout's root, and the result is cast to this type.
    return (FragmentAngleMeasureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_angle_measure);
  }
}
