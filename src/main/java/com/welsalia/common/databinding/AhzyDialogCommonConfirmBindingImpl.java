/*
 * Binds a confirm dialog's layout, a root LinearLayout and four TextViews, to a
 * ConfirmDialogListener. The listener supplies the title, message and two button texts, and
 * receives the cancel and confirm clicks. setViewModel and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes those bits and copies
 * the listener's values into the views.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import confirm.ConfirmDialogListener;

public class AhzyDialogCommonConfirmBindingImpl extends AhzyDialogCommonConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public AhzyDialogCommonConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AhzyDialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. executeBindings tests the mask 0x3, so this bit alone makes
      // the next pass rebind every view once a listener is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 42 is viewModel in the app's BR.
    if (42 == variableId) {
      setViewModel((ConfirmDialogListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ConfirmDialogListener viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock. A setViewModel that runs during the pass
    // then sets a fresh bit and brings another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConfirmDialogListener viewModel = mViewModel;
    // With no listener nothing is written, so the views keep their earlier texts and click
    // handlers. For example, flags 0x1 with a listener set give 0x1 & 0x3 = 1, and all four texts
    // are rebound.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      mboundView1.setText(viewModel.getTitle());
      // An empty title is not shown.
      mboundView1.setVisibility(viewModel.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
      mboundView2.setText(viewModel.getMessage());
      mboundView3.setText(viewModel.getCancelText());
      mboundView4.setText(viewModel.getConfirmText());
      // Both handlers capture this pass's listener, so a later setViewModel replaces them only on
      // the next pass.
      mboundView3.setOnClickListener(v -> viewModel.onCancel());
      mboundView4.setOnClickListener(v -> viewModel.onConfirm());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
