/*
 * Gives typed access to the fragment_height_result layout through data binding. The inflate
 * methods build a view tree and its binding together, while bind attaches a binding to a view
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
 * Binding of the fragment_height_result layout.
 */
public abstract class FragmentHeightResultBinding extends ViewDataBinding {
  public FragmentHeightResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHeightResultBinding>inflateInternal(inflater, R.layout.fragment_height_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or attachment, so its layout parameters are not resolved
    // against a container; the three-argument form handles that case.
    return inflate(inflater, null, false);
  }

  public static FragmentHeightResultBinding bind(@NonNull View view) {
    return (FragmentHeightResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_height_result);
  }
}
