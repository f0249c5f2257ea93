/*
 * Concrete activity_main binding that finds the pager and the tab bar by id and hands them to the
 * base class. The two variables can then be set by id through setVariable or by calling their
 * setters directly. No layout expression exists, so the setters only store values, no dirty state
 * is kept and executeBindings does nothing.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.draririo.wuguofreeshortplays.BR;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.viewmodel.MainViewModel;
import com.welsalia.base.util.ClickHelper;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so 3 slots
    // cover the root, the pager and the tab bar.
    sViewsWithIds.put(R.id.vp_main, 1);
    sViewsWithIds.put(R.id.ll_tab, 2);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the base constructor's order, tab bar then pager: bindings[2] is ll_tab and
    // bindings[1] is vp_main, not index order.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ViewPager2) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the two known ids. A value of the wrong type fails its cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    } else if (BR.onClickListener == variableId) {
      setOnClickListener((ClickHelper.OnViewClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setOnClickListener(@Nullable ClickHelper.OnViewClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
