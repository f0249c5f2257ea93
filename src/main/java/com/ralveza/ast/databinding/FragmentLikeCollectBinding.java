/*
 * Gives typed access to the fragment_like_collect layout: a container frame, a back image, a list,
 * and the page and vm the layout binds. Callers obtain an instance from an inflate overload, which
 * creates the view tree, or from bind, which wraps a view that already exists. Each overload
 * without a component uses the default one and forwards to its deprecated form. Setters are
 * abstract for a subclass; getters read the shared protected fields.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.LikeOrCollectFragment;
import com.ralveza.ast.vm.LikeVm;

public abstract class FragmentLikeCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LikeOrCollectFragment mPage;

  @Bindable
  protected LikeVm mVm;

  /**
   * The component, root and observed-field count are handed to ViewDataBinding; the three child
   * views are kept so the fragment can use them without a lookup.
   */
  public FragmentLikeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ImageView ivBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  /**
   * What storing a page triggers is decided by the subclass; getPage returns null until a page is
   * set.
   */
  public abstract void setPage(@Nullable LikeOrCollectFragment page);

  @Nullable
  public LikeOrCollectFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable LikeVm vm);

  @Nullable
  public LikeVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_like_collect. The tree is added to root only when
    // attachToRoot is true, as LayoutInflater does.
    return ViewDataBinding.<FragmentLikeCollectBinding>inflateInternal(inflater, R.layout.fragment_like_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached tree with no layout parameters from a parent.
    return ViewDataBinding.<FragmentLikeCollectBinding>inflateInternal(inflater, R.layout.fragment_like_collect, null, false, component);
  }

  public static FragmentLikeCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class uses the layout id to find the binding; the cast assumes the view came from
    // fragment_like_collect.
    return (FragmentLikeCollectBinding)bind(component, view, R.layout.fragment_like_collect);
  }
}
