/*
 * Gives typed access to the fragment_community layout: the RecyclerView rvList and one bindable
 * view model, vm. The static factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_community, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). setVm is abstract here. FragmentCommunityBindingImpl
 * overrides it to store the model and schedule a rebind that loads the model's list into rvList.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.R;
import com.ralveza.ast.vm.AstCommunityViewModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  /**
   * Null until setVm runs, and the implementation reads it at the start of each binding pass.
   */
  @Bindable
  protected AstCommunityViewModel mVm;

  /**
   * The implementation passes a local field count of 1, which gives one slot for the observed
   * LiveData list.
   */
  public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setVm(@Nullable AstCommunityViewModel vm);

  @Nullable
  public AstCommunityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_community.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
