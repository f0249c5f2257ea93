/*
 * Gives typed access to the fragment_distance_result layout through data binding. Both inflate
 * methods create a view tree and its binding in one step, and bind attaches a binding to a view
 * already inflated from that layout. Each goes through the default binding component.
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
 * Binding of the fragment_distance_result layout.
 */
public abstract class FragmentDistanceResultBinding extends ViewDataBinding {
  public FragmentDistanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDistanceResultBinding>inflateInternal(inflater, R.layout.fragment_distance_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout parameters are not resolved against
    // a container; the three-argument form is needed when they matter.
    return inflate(inflater, null, false);
  }

  public static FragmentDistanceResultBinding bind(@NonNull View view) {
    return (FragmentDistanceResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance_result);
  }
}
