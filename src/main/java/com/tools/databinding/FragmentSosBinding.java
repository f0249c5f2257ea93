/*
 * Gives typed access to the fragment_sos layout through data binding. The inflate methods build a
 * view tree and its binding in one step, and bind wraps a view already inflated from that layout.
 * All three use the default binding component.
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
 * Binding of the fragment_sos layout.
 */
public abstract class FragmentSosBinding extends ViewDataBinding {
  public FragmentSosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSosBinding>inflateInternal(inflater, R.layout.fragment_sos, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentSosBinding bind(@NonNull View view) {
    return (FragmentSosBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sos);
  }
}
