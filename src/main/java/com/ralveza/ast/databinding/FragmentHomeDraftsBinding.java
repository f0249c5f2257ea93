/*
 * Holds typed references to the views of the fragment_home_drafts layout, plus the page and view
 * model that the layout binds to. Callers get an instance from an inflate overload, which builds a
 * new view tree, or from bind, which wraps a view that is already inflated. Each overload without
 * a component argument passes the default component and delegates to its deprecated twin.
 * Subclasses implement the setters, while the getters read the shared protected fields.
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
import com.ralveza.ast.fragment.HomeDraftsFragment;
import com.ralveza.ast.vm.HomeDraftsViewModel;

public abstract class FragmentHomeDraftsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected HomeDraftsFragment mPage;

  @Bindable
  protected HomeDraftsViewModel mViewModel;

  /**
   * The base class receives the component, the root and the count of observed local fields; the
   * three child views are then kept so callers reach them without a lookup.
   */
  public FragmentHomeDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Subclasses decide what storing a page triggers; getPage only returns what was last stored,
   * null until a page is set.
   */
  public abstract void setPage(@Nullable HomeDraftsFragment page);

  @Nullable
  public HomeDraftsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeDraftsViewModel viewModel);

  @Nullable
  public HomeDraftsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the result always wraps fragment_home_drafts; as with
    // LayoutInflater, the new tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeDraftsBinding>inflateInternal(inflater, R.layout.fragment_home_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back detached, without layout parameters from
    // any parent.
    return ViewDataBinding.<FragmentHomeDraftsBinding>inflateInternal(inflater, R.layout.fragment_home_drafts, null, false, component);
  }

  public static FragmentHomeDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDraftsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class find the binding for that layout, and the cast assumes the
    // view came from fragment_home_drafts.
    return (FragmentHomeDraftsBinding)bind(component, view, R.layout.fragment_home_drafts);
  }
}
