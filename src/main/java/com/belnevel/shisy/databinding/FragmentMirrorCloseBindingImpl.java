/*
 * Holds the mirror-close layout's one text view, found by id, and stores page and view model
 * without reading either into a view. Each setter, invalidateAll and onFieldChange set the single
 * dirty bit 0x1 under the object's lock and ask for a rebind. executeBindings only clears the
 * bits, so a binding pass leaves the views as the layout made them.
 */
package com.belnevel.shisy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

public class FragmentMirrorCloseBindingImpl extends FragmentMirrorCloseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 of the array built by mapBindings holds the view with this id. Index 0 is the root,
    // which is why the array size passed below is 2.
    sViewsWithIds.put(R.id.tvMirrorEnd, 1);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMirrorCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentMirrorCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields; this binding registers none.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 32 routes to setPage and 42 to setViewModel; any other id returns false, telling the
    // caller this layout has no such variable.
    switch (variableId) {
      case 32:
        setPage((com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseFragment) variable);
        return true;
      case 42:
        setViewModel((com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setPage(@Nullable com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A watched LiveData changed: bind again.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
