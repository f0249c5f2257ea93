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
import com.ralveza.ast.fragment.AllHomeListFragment;
import com.ralveza.ast.vm.AllHomeViewModel;

/**
 * Handle on fragment_all_home_list: the topRv grid, with the variables vm and page.
 */
public abstract class FragmentAllHomeListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView topRv;

  @Bindable
  protected AllHomeViewModel mVm;

  @Bindable
  protected AllHomeListFragment mPage;

  /**
   * topRv is final and assigned once, from the view found in the inflated layout.
   */
  public FragmentAllHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRv = topRv;
  }

  @NonNull
  public static FragmentAllHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so adapters installed there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllHomeListBinding>inflateInternal(inflater, R.layout.fragment_all_home_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied until the view is attached.
    return ViewDataBinding.<FragmentAllHomeListBinding>inflateInternal(inflater, R.layout.fragment_all_home_list, null, false, component);
  }

  @Deprecated
  public static FragmentAllHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of fragment_all_home_list.
    return (FragmentAllHomeListBinding)bind(component, view, R.layout.fragment_all_home_list);
  }

  public abstract void setVm(@Nullable AllHomeViewModel vm);

  @Nullable
  public AllHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable AllHomeListFragment page);

  @Nullable
  public AllHomeListFragment getPage() {
    return mPage;
  }
}
