/*
 * Concrete binding for item_icp_drama that writes the title of the bound DJXDrama into
 * tvDramaTitle. The public constructor maps the root and the tv_drama_title view into a two-slot
 * array. setItem, or setVariable with BR.item, stores the drama, sets dirty bit 0, notifies
 * observers of item and requests a rebind. executeBindings then clears the flags and sets the
 * text. mDirtyFlags is only read or written under the object's lock.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.draririo.wuguofreeshortplays.BR;
import com.draririo.wuguofreeshortplays.R;

public class ItemIcpDramaBindingImpl extends ItemIcpDramaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array receives the view with id tv_drama_title; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_drama_title, 1);
  }

  public ItemIcpDramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemIcpDramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Any other id returns false, telling the caller the variable is not part of this layout.
    if (variableId == BR.item) {
      setItem((DJXDrama) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable DJXDrama item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // With no drama bound the text is set to null, which a TextView shows as empty.
    tvDramaTitle.setText(mItem != null ? mItem.getTitle() : null);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
