/*
 * Collects the five views of the novel search layout for the abstract binding. Each table entry
 * maps a view id to its slot in the array mapBindings fills, slot 0 being the root, and the
 * private constructor casts slots 1 to 5 to EditText, TextView, two RecyclerViews and TextView in
 * the order the abstract constructor expects. No variable exists, so hasPendingBindings returns
 * false and executeBindings does nothing.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draririo.wuguofreeshortplays.R;

public class FragmentNovelEarchBindingImpl extends FragmentNovelEarchBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.et_key, 1);
    sViewsWithIds.put(R.id.tv_search_go, 2);
    sViewsWithIds.put(R.id.rv_hot, 3);
    sViewsWithIds.put(R.id.rv_result, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
  }

  public FragmentNovelEarchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers the root and slots 1 to 5; it must stay above the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentNovelEarchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5]);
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
