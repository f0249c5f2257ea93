/*
 * Collects the five views of the novel detail layout for the abstract binding. The static table
 * gives each view id a slot in the array that mapBindings fills, with slot 0 kept for the root,
 * and the private constructor casts each slot to its field type. With no variable or expression,
 * hasPendingBindings returns false and executeBindings does nothing, so a rebind only runs an
 * empty pass.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draririo.wuguofreeshortplays.R;

public class FragmentNovelDetailBindingImpl extends FragmentNovelDetailBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_author, 2);
    sViewsWithIds.put(R.id.tv_intro, 3);
    sViewsWithIds.put(R.id.tv_read, 4);
    sViewsWithIds.put(R.id.ll_chapters, 5);
  }

  public FragmentNovelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root plus the five table slots; a new view needs both a table entry and a
    // larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentNovelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5]);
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
