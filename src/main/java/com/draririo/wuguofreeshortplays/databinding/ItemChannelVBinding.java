/*
 * Abstract binding for the item_channel_v layout that exposes the channel-name TextView and an
 * M3UEntry item, leaving setItem to the Impl class, which stores the entry and shows its name. The
 * static inflate and bind methods create or attach an instance for that layout.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry;

/**
 * Binding for the item_channel_v layout: one channel of the TV page's list, its name shown.
 */
public abstract class ItemChannelVBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChannelName;

  @Bindable
  protected M3UEntry mItem;

  public ItemChannelVBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view comes from slot 1 of the array mapBindings fills in the Impl constructor.
    this.tvChannelName = tvChannelName;
  }

  public abstract void setItem(@Nullable M3UEntry item);

  @NonNull
  public static ItemChannelVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemChannelVBinding>inflateInternal(inflater, R.layout.item_channel_v, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelVBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemChannelVBinding bind(@NonNull View view) {
    // The view must be the root of a item_channel_v layout for this cast to hold.
    return (ItemChannelVBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_channel_v);
  }
}
