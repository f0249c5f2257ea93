/*
 * Gives typed access to the fragment_area_take_photo layout, by inflating it or by binding an
 * existing root view. Every factory supplies the library's default binding component, and
 * FragmentAreaTakePhotoBindingImpl holds the pending-bind state.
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
 * Binding of the fragment_area_take_photo layout.
 */
public abstract class FragmentAreaTakePhotoBinding extends ViewDataBinding {
  public FragmentAreaTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAreaTakePhotoBinding>inflateInternal(inflater, R.layout.fragment_area_take_photo, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view detached, so attachToRoot is ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentAreaTakePhotoBinding bind(@NonNull View view) {
    // The view is expected to be the root of fragment_area_take_photo, and the result is cast to
    // this type.
    return (FragmentAreaTakePhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_area_take_photo);
  }
}
