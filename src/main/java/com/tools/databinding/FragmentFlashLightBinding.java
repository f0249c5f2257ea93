/*
 * Gives typed access to the fragment_flash_light layout through data binding. The inflate methods
 * create the view tree and its binding together, while bind wraps a view already inflated from
 * that layout. All three rely on the default binding component.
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
 * Binding of the fragment_flash_light layout.
 */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  public FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentFlashLightBinding>inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root's layout parameters unresolved against any
    // container; use the three-argument form when they are needed.
    return inflate(inflater, null, false);
  }

  public static FragmentFlashLightBinding bind(@NonNull View view) {
    return (FragmentFlashLightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_flash_light);
  }
}
