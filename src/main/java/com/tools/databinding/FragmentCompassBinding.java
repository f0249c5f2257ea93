/*
 * Gives typed access to the fragment_compass layout, either inflating it or binding a view that is
 * already inflated. Both routes pass the library's default binding component, and
 * FragmentCompassBindingImpl keeps the state.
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
 * Binding of the fragment_compass layout.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {
  public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, and attachToRoot has no effect.
    return inflate(inflater, null, false);
  }

  public static FragmentCompassBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentCompassBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_compass);
  }
}
