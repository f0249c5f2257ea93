/*
 * Concrete binding for fragment_history_tab: slots 1 and 2 carry the tab segment and ViewPager to
 * the parent constructor, and the page and view model are stored without triggering a rebind.
 * setVariable routes the BR ids for page and viewModel to those setters, and nothing is observed.
 */
package com.belnevel.shisy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;

public class FragmentHistoryTabBindingImpl extends FragmentHistoryTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Tab segment to slot 1, pager to slot 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentHistoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, tab segment and pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, as nothing is observed.
    super(bindingComponent, root, 0
        , (com.welsalia.base.widget.itab.IQMUITabSegment) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]);
    // The root is found by its layout tag, which is cleared once the binding holds it.
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setPage(@Nullable com.belnevel.shisy.module.main.history.HistoryTabFragment page) {
    // Stores only: no dirty bit, no property notification and no rebind, since no expression reads
    // the page.
    mPage = page;
  }

  @Override
  public void setViewModel(@Nullable com.belnevel.shisy.module.main.history.HistoryTabViewModel viewModel) {
    // Stored the same way as the page, without scheduling a pass.
    mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids come from the BR class and are compared in turn; a match falls through to return true.
    if (com.belnevel.shisy.BR.page == variableId) {
      setPage((com.belnevel.shisy.module.main.history.HistoryTabFragment) variable);
    } else if (com.belnevel.shisy.BR.viewModel == variableId) {
      setViewModel((com.belnevel.shisy.module.main.history.HistoryTabViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no field is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout holds no binding expressions: a pass only clears the pending flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
