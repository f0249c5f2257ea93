/*
 * Exposes the tab segment and ViewPager of fragment_history_tab and holds a page and a view model.
 * These two fields carry @Nullable rather than @Bindable; setters are abstract and getters return
 * the fields. Instances come from the static inflate and bind methods through the default binding
 * component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnevel.shisy.R;
import com.belnevel.shisy.module.main.history.HistoryTabFragment;
import com.belnevel.shisy.module.main.history.HistoryTabViewModel;
import com.welsalia.base.widget.itab.IQMUITabSegment;

/**
 * Binding of the fragment_history_tab layout.
 */
public abstract class FragmentHistoryTabBinding extends ViewDataBinding {
  @NonNull
  public final IQMUITabSegment tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getPage; written by a subclass's setPage.
   */
  @Nullable
  protected HistoryTabFragment mPage;

  @Nullable
  protected HistoryTabViewModel mViewModel;

  /**
   * Keeps the tab segment and pager in the order passed.
   */
  public FragmentHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IQMUITabSegment tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable HistoryTabFragment page);

  @Nullable
  public HistoryTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HistoryTabViewModel viewModel);

  @Nullable
  public HistoryTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_history_tab; root gives layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHistoryTabBinding>inflateInternal(inflater, R.layout.fragment_history_tab, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent.
   */
  @NonNull
  public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds to a view inflated from fragment_history_tab.
   */
  public static FragmentHistoryTabBinding bind(@NonNull View view) {
    return (FragmentHistoryTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history_tab);
  }
}
