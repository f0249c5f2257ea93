package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the item_channel layout. It holds only the root view and binds no
 * variable of this layout.
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
  public ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    // The view must be the root of a item_channel layout for this cast to hold.
    return (ItemChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_channel);
  }
}
