/*
 * Gives typed access to the fragment_as_home_list layout, which exposes only its RecyclerView
 * topRv and has no bindable variables. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.fragment_as_home_list. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.R;

public abstract class FragmentAsHomeListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView topRv;

  /**
   * Stores the RecyclerView that a subclass has already pulled out of the view tree, and passes
   * the local field count to ViewDataBinding unchanged.
   */
  public FragmentAsHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRv = topRv;
  }

  @NonNull
  public static FragmentAsHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAsHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAsHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAsHomeListBinding>inflateInternal(inflater, R.layout.fragment_as_home_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAsHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAsHomeListBinding>inflateInternal(inflater, R.layout.fragment_as_home_list, null, false, component);
  }

  @Deprecated
  public static FragmentAsHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_as_home_list layout.
    return (FragmentAsHomeListBinding)bind(component, view, R.layout.fragment_as_home_list);
  }
}
