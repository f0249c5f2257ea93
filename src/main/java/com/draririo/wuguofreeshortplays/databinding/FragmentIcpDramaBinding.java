package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the fragment_icp_drama layout: the review-mode drama list and the view shown
 * while it is empty.
 */
public abstract class FragmentIcpDramaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIcpDrama;

  @NonNull
  public final TextView tvEmpty;

  public FragmentIcpDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIcpDrama, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIcpDrama = rvIcpDrama;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentIcpDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentIcpDramaBinding>inflateInternal(inflater, R.layout.fragment_icp_drama, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIcpDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIcpDramaBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_icp_drama layout for this cast to hold.
    return (FragmentIcpDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_icp_drama);
  }
}
