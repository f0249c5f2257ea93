/*
 * Gives typed access to the fragment_as_search layout: a name EditText, a QMUIRoundFrameLayout,
 * and a TabLayout paired with a ViewPager2, with no bindable variables. The static inflate and
 * bind methods end in ViewDataBinding.inflateInternal or ViewDataBinding.bind using
 * R.layout.fragment_as_search. The overloads that lack a component pass
 * DataBindingUtil.getDefaultComponent(). After inflating, callers read the four views straight
 * from the public final fields.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.ralveza.ast.R;

public abstract class FragmentAsSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText etName;

  @NonNull
  public final QMUIRoundFrameLayout flSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four views arrive in the order the subclass pulls them from its bindings array, and they
   * are stored without checks.
   */
  public FragmentAsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, QMUIRoundFrameLayout flSearch, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.flSearch = flSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAsSearchBinding>inflateInternal(inflater, R.layout.fragment_as_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentAsSearchBinding>inflateInternal(inflater, R.layout.fragment_as_search, null, false, component);
  }

  @Deprecated
  public static FragmentAsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of this layout.
    return (FragmentAsSearchBinding)bind(component, view, R.layout.fragment_as_search);
  }
}
