/*
 * Gives typed access to the fragment_area_result layout, either inflating it or binding an already
 * inflated root. Both paths use the library's default binding component;
 * FragmentAreaResultBindingImpl keeps the dirty flag.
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
 * Binding of the fragment_area_result layout.
 */
public abstract class FragmentAreaResultBinding extends ViewDataBinding {
  public FragmentAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAreaResultBinding>inflateInternal(inflater, R.layout.fragment_area_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the view detached, and attachToRoot then has no effect.
    return inflate(inflater, null, false);
  }

  public static FragmentAreaResultBinding bind(@NonNull View view) {
    // The view must be this layout's root; the binding returned is cast to this type.
    return (FragmentAreaResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_area_result);
  }
}
