/*
 * Concrete binding for item_line that shows one M3UEntry as its name and URL in tvLineName. The
 * constructor maps the FrameLayout root and the tv_line_name view into a two-slot array, keeps the
 * root, registers itself on it and marks everything dirty. setItem, also reached through
 * setVariable with BR.item, stores the entry, sets bit 0, notifies observers and requests a
 * rebind. executeBindings clears the flags under the lock and writes the text.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.BR;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry;

public class ItemLineBindingImpl extends ItemLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so the line name view is placed in slot 1 and handed to the parent
    // constructor.
    sViewsWithIds.put(R.id.tv_line_name, 1);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (variableId == BR.item) {
      setItem((M3UEntry) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable M3UEntry item) {
    this.mItem = item;
    synchronized(this) {
      // OR keeps any bit already set, though bit 0 is the only one this binding uses.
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
    // Name and URL are joined by two spaces, so a name "A" and URL "B" give "A  B"; with no entry
    // bound the text is cleared.
    tvLineName.setText(mItem != null ? mItem.getName() + "  " + mItem.getUrl() : null);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
