/*
 * Gives typed access to the fragment_as_theatre layout, which exposes two RecyclerViews, bottomRv
 * and rvPush, plus two bindable variables: the owning page and a view model named vm. The static
 * inflate and bind methods all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_as_theatre. When no component is given, they default it through
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the abstract setters, and
 * the getters return the protected fields those setters write. Values read here are therefore
 * whatever was last set, or null before that.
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
import com.ralveza.ast.fragment.AstTheatreFragment;
import com.ralveza.ast.vm.AstTheatreViewModel;

public abstract class FragmentAsTheatreBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final RecyclerView rvPush;

  @Bindable
  protected AstTheatreFragment mPage;

  @Bindable
  protected AstTheatreViewModel mVm;

  /**
   * Stores the two RecyclerViews in the order the subclass passes them.
   */
  public FragmentAsTheatreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRv, RecyclerView rvPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRv = bottomRv;
    this.rvPush = rvPush;
  }

  public abstract void setPage(@Nullable AstTheatreFragment page);

  @Nullable
  public AstTheatreFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AstTheatreViewModel vm);

  @Nullable
  public AstTheatreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAsTheatreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAsTheatreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAsTheatreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsTheatreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAsTheatreBinding>inflateInternal(inflater, R.layout.fragment_as_theatre, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAsTheatreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentAsTheatreBinding>inflateInternal(inflater, R.layout.fragment_as_theatre, null, false, component);
  }

  @Deprecated
  public static FragmentAsTheatreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAsTheatreBinding)bind(component, view, R.layout.fragment_as_theatre);
  }
}
