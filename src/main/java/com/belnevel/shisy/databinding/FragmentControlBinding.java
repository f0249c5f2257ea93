/*
 * Exposes one view of fragment_control, the imgBack image, and declares no variables; instances
 * come from the static inflate and bind methods.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;

/**
 * Binding of the fragment_control layout.
 */
public abstract class FragmentControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Stores the image view passed in after the base class is set up.
   */
  public FragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut that inflates without a parent.
   */
  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds to a view inflated from fragment_control; the result is cast to this type.
   */
  public static FragmentControlBinding bind(@NonNull View view) {
    return (FragmentControlBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_control);
  }
}
