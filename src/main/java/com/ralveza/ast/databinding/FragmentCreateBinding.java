/*
 * Gives typed access to the fragment_create layout: a TabLayout, a ViewPager2, an ImageView named
 * userVip, and one bindable variable that holds the CreateFragment page. The static inflate and
 * bind methods reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_create. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setPage is abstract and left to a concrete subclass,
 * while getPage returns the protected field, which is null until a page is set.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralveza.ast.R;
import com.ralveza.ast.fragment.CreateFragment;

public abstract class FragmentCreateBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected CreateFragment mPage;

  /**
   * Stores the three views in the order a subclass passes them, with no checks.
   */
  public FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ImageView userVip, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.userVip = userVip;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable CreateFragment page);

  @Nullable
  public CreateFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, which binds an already inflated view rather than
    // inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
