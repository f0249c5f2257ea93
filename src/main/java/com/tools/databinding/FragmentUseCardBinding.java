/*
 * Gives typed access to the fragment_use_card layout through data binding. The inflate methods
 * create a new view tree together with its binding, while bind wraps a view already inflated from
 * that layout. Each of the three goes through the default binding component.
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
 * Binding of the fragment_use_card layout.
 */
public abstract class FragmentUseCardBinding extends ViewDataBinding {
  public FragmentUseCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentUseCardBinding>inflateInternal(inflater, R.layout.fragment_use_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters are not resolved against a
    // container; pass a parent through the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  public static FragmentUseCardBinding bind(@NonNull View view) {
    return (FragmentUseCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_use_card);
  }
}
