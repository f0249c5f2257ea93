/*
 * Builds the password page's binding from an inflated root: mapBindings fills five slots, the
 * constructor hands slots 1 to 4 to the declared fields, and invalidateAll marks one dirty bit and
 * schedules a pass. The layout has no variables or observed fields, so setVariable refuses every
 * id and executeBindings only clears the flag.
 */
package com.welsalia.teenager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.teenager.R;
import com.welsalia.teenager.widget.VerifyCodeEditText;

public class AhzyTeenagerFragmentCommonInputPwdBindingImpl extends AhzyTeenagerFragmentCommonInputPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the views with ids take the slots after it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.verify_code, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.confirm, 3);
    sViewsWithIds.put(R.id.back, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AhzyTeenagerFragmentCommonInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root in 0, then verify_code, tv_title, confirm and back in 1 to 4; a different
    // order would cast the wrong view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AhzyTeenagerFragmentCommonInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VerifyCodeEditText) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Cleared once mapping has read it; setRootTag then ties this binding to the root for later
    // lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized, since hasPendingBindings reads the same flag under the same lock.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the flag.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression to evaluate: a pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
