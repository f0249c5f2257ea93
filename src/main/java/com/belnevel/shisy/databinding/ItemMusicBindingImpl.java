/*
 * Binds a MediaResourceEntity and one click listener to the item_music views: it finds the root,
 * title and cast views, keeps a single dirty bit, and on each pass writes the entity's title and
 * gives the same listener to both the root and the cast button. Setters and setVariable store a
 * value, set the bit and request a rebind. executeBindings clears the bit and then writes every
 * view from the current fields.
 */
package com.belnevel.shisy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

public class ItemMusicBindingImpl extends ItemMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // title lands at 1 and cast at 2, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.cast, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll narrows it to the one bit this class uses.
   */
  private long mDirtyFlags = -1L;

  public ItemMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]);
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
    // Only ids 42 and 30 are handled, each routed to its typed setter. Any other id returns false
    // and leaves the binding untouched.
    switch (variableId) {
      case 42:
        setViewModel((com.belnevel.shisy.data.db.entity.MediaResourceEntity) variable);
        return true;
      case 30:
        setOnItemClickListener((android.view.View.OnClickListener) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setViewModel(@Nullable com.belnevel.shisy.data.db.entity.MediaResourceEntity viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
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
    title.setText(mViewModel != null ? mViewModel.getTitle() : null);
    // The root and the cast button both get mOnItemClickListener. A null listener leaves both
    // views with no click handler.
    getRoot().setOnClickListener(mOnItemClickListener);
    cast.setOnClickListener(mOnItemClickListener);
  }
}
