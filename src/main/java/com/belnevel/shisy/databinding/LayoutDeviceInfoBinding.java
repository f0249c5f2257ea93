/*
 * Declares the layout_device_info binding: one deviceName text view and one bindable DeviceInfo
 * value. The value's setter is abstract so the subclass can mark itself dirty and rebind.
 * getViewModel returns the stored value as is. The static inflate and bind methods build the
 * binding from the layout_device_info layout with the default component.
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
 * Binding of the layout_device_info layout.
 */
public abstract class LayoutDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deviceName;

  @Bindable
  protected com.ykbjson.lib.screening.bean.DeviceInfo mViewModel;

  public LayoutDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view arrives already found by id, so this final field is set once and never
    // reassigned.
    this.deviceName = deviceName;
  }

  public abstract void setViewModel(@Nullable com.ykbjson.lib.screening.bean.DeviceInfo viewModel);

  @Nullable
  public com.ykbjson.lib.screening.bean.DeviceInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_device_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root view.
    return inflate(inflater, null, false);
  }

  public static LayoutDeviceInfoBinding bind(@NonNull View view) {
    return (LayoutDeviceInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_device_info);
  }
}
