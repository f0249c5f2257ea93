/*
 * Exposes the two lists of the fragment_device layout, historyDeviceList and nearbyDeviceList, and
 * three bindable variables: the device page, its view model and a device-click listener. Setters
 * are abstract and each getter just returns its protected field, so the values seen depend on a
 * subclass storing them. The static inflate and bind methods build instances through the default
 * binding component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

/**
 * Binding of the fragment_device layout.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  /**
   * Filled from the view model's history list during binding.
   */
  @NonNull
  public final android.widget.LinearLayout historyDeviceList;

  /**
   * Filled during binding with found devices that are not in the history.
   */
  @NonNull
  public final android.widget.LinearLayout nearbyDeviceList;

  @Bindable
  protected com.belnevel.shisy.module.main.device.DeviceFragment mPage;

  @Bindable
  protected com.belnevel.shisy.module.main.device.DeviceViewModel mViewModel;

  /**
   * Passed with both lists when the rows are bound, so one listener serves both.
   */
  @Bindable
  protected com.belnevel.shisy.module.main.device.DeviceViewModel.OnDeviceClickListener mOnDeviceClickListener;

  /**
   * Stores both list views as passed; the local field count is forwarded untouched.
   */
  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout historyDeviceList
      , android.widget.LinearLayout nearbyDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyDeviceList = historyDeviceList;
    this.nearbyDeviceList = nearbyDeviceList;
  }

  public abstract void setPage(@Nullable com.belnevel.shisy.module.main.device.DeviceFragment page);

  @Nullable
  public com.belnevel.shisy.module.main.device.DeviceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.main.device.DeviceViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.main.device.DeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the stored value is read back through getOnDeviceClickListener.
   */
  public abstract void setOnDeviceClickListener(@Nullable com.belnevel.shisy.module.main.device.DeviceViewModel.OnDeviceClickListener onDeviceClickListener);

  @Nullable
  public com.belnevel.shisy.module.main.device.DeviceViewModel.OnDeviceClickListener getOnDeviceClickListener() {
    return mOnDeviceClickListener;
  }

  /**
   * Inflates fragment_device; attachToRoot decides whether root also becomes the parent or only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds to a view inflated from fragment_device.
   */
  public static FragmentDeviceBinding bind(@NonNull View view) {
    return (FragmentDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_device);
  }
}
