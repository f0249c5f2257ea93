/*
 * Holds typed references to the views of the fragment_home_work layout, together with the page and
 * view model it binds. An instance comes from an inflate overload, which creates the view tree, or
 * from bind, which wraps an existing one. Each short overload supplies the default component and
 * calls its deprecated counterpart, which holds the layout id. Setters are left abstract for the
 * implementing subclass, while the getters read the protected fields that subclass writes.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.HomeWorkFragment;
import com.ralveza.ast.vm.HomeWorkViewModel;

public abstract class FragmentHomeWorkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected HomeWorkFragment mPage;

  @Bindable
  protected HomeWorkViewModel mViewModel;

  /**
   * The component, root and observed-field count go to ViewDataBinding; the three child views are
   * kept for direct access from the fragment.
   */
  public FragmentHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable HomeWorkFragment page);

  @Nullable
  public HomeWorkFragment getPage() {
    return mPage;
  }

  /**
   * Whether setting the view model schedules a rebind is up to the subclass; getViewModel returns
   * null until one is set.
   */
  public abstract void setViewModel(@Nullable HomeWorkViewModel viewModel);

  @Nullable
  public HomeWorkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_home_work. As with LayoutInflater, the new tree joins
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_home_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_home_work, null, false, component);
  }

  public static FragmentHomeWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class find the matching binding; the cast assumes the view came
    // from fragment_home_work.
    return (FragmentHomeWorkBinding)bind(component, view, R.layout.fragment_home_work);
  }
}
