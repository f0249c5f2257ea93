package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the fragment_channel_vertical_list layout: the TV channel list.
 */
public abstract class FragmentChannelVerticalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChannel;

  public FragmentChannelVerticalListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChannel = rvChannel;
  }

  @NonNull
  public static FragmentChannelVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Bound directly, without the app-wide mapper (as the home's binding).
    View view = inflater.inflate(R.layout.fragment_channel_vertical_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentChannelVerticalListBindingImpl(null, view);
  }

  @NonNull
  public static FragmentChannelVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChannelVerticalListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_channel_vertical_list layout for this cast to hold.
    return (FragmentChannelVerticalListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_channel_vertical_list);
  }
}
