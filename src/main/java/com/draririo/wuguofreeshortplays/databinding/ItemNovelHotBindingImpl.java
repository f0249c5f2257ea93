/*
 * Binds the item_novel_hot row by locating its word text view through an id-to-slot table. The
 * layout has no variable, so no dirty state is kept: hasPendingBindings is false and
 * executeBindings is empty, which leaves invalidateAll's rebind request with nothing to do.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draririo.wuguofreeshortplays.R;

public class ItemNovelHotBindingImpl extends ItemNovelHotBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tv_word goes to slot 1 of the bindings array; slot 0 is always the root.
    sViewsWithIds.put(R.id.tv_word, 1);
  }

  public ItemNovelHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 2 covers the root plus tv_word and must exceed every slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemNovelHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view with id tv_word must be a TextView, or this cast throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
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
    // This layout declares no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
