/*
 * Gives typed access to the fragment_distance_measure layout through data binding. The inflate
 * methods build a new view tree together with its binding, while bind wraps a view that was
 * already inflated from that layout. All three use the default binding component.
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
 * Binding of the fragment_distance_measure layout.
 */
public abstract class FragmentDistanceMeasureBinding extends ViewDataBinding {
  public FragmentDistanceMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDistanceMeasureBinding>inflateInternal(inflater, R.layout.fragment_distance_measure, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are not resolved
    // against any container; callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  public static FragmentDistanceMeasureBinding bind(@NonNull View view) {
    return (FragmentDistanceMeasureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance_measure);
  }
}
