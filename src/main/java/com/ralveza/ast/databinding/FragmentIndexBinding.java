/*
 * Gives typed access to the banner and the two lists of the fragment_index layout, plus the page
 * and the vm it binds. An instance comes from an inflate overload, which builds the view tree, or
 * from bind, which wraps an existing view. The short overloads pass the default component into the
 * deprecated forms that carry the layout id. Setters are abstract; getters return the protected
 * fields a subclass fills.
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
import com.ralveza.ast.fragment.AstIndexFragment;
import com.ralveza.ast.vm.IndexViewModel;
import com.youth.banner.Banner;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final RecyclerView topRv;

  @Bindable
  protected AstIndexFragment mPage;

  @Bindable
  protected IndexViewModel mVm;

  /**
   * The component, root and observed-field count go to the base class; the Banner and both
   * RecyclerViews are kept so callers reach them directly.
   */
  public FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView bottomRv, RecyclerView topRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomRv = bottomRv;
    this.topRv = topRv;
  }

  public abstract void setPage(@Nullable AstIndexFragment page);

  @Nullable
  public AstIndexFragment getPage() {
    return mPage;
  }

  /**
   * The subclass decides what storing vm triggers; getVm returns null until a value is set.
   */
  public abstract void setVm(@Nullable IndexViewModel vm);

  @Nullable
  public IndexViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always fragment_index. As with LayoutInflater, the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class locate the binding; the cast assumes the view was inflated
    // from fragment_index.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
