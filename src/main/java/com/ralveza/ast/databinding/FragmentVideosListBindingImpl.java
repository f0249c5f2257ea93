/*
 * Accepts the page and view model variables and stores them, but binds nothing to the views. With
 * no mapped views and zero local fields, invalidateAll and executeBindings do nothing and
 * hasPendingBindings always returns false. Setting either variable therefore never triggers a
 * rebind.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralveza.ast.BR;
import com.ralveza.ast.fragment.VideoListsFragment;
import com.ralveza.ast.vm.VideosListViewModel;

/** Binds nothing: the list itself is set up by BaseListFragment. */
public class FragmentVideosListBindingImpl extends FragmentVideosListBinding {

  public FragmentVideosListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields, so nothing is observed and onFieldChange has no slot to accept.
    super(bindingComponent, root, 0);
    // The root's tag is cleared before setRootTag ties this binding to it.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no flags are kept; a pending-bindings check never waits on this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids other than page and viewModel return false.
    if (BR.page == variableId) {
      setPage((VideoListsFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((VideosListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable VideoListsFragment page) {
    this.mPage = page;
  }

  @Override
  public void setViewModel(@Nullable VideosListViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
