/*
 * Gives typed access to the fragment_area_measure layout, by inflating it or by binding an
 * existing root view. Each factory passes the library's default binding component, and
 * FragmentAreaMeasureBindingImpl holds the state.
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
 * Binding of the fragment_area_measure layout.
 */
public abstract class FragmentAreaMeasureBinding extends ViewDataBinding {
  public FragmentAreaMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAreaMeasureBinding>inflateInternal(inflater, R.layout.fragment_area_measure, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so attachToRoot is ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentAreaMeasureBinding bind(@NonNull View view) {
    // The view is expected to be the root of fragment_area_measure; the result is cast to this
    // type.
    return (FragmentAreaMeasureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_area_measure);
  }
}
