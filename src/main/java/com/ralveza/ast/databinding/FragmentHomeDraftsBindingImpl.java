/*
 * Wires the fragment_home_drafts view tree to the fields declared in FragmentHomeDraftsBinding.
 * The constructor collects the tagged views into a four-slot array, passes slots 1 to 3 to the
 * parent, keeps slot 0, and then marks the binding dirty. The page and view model are stored
 * without changing the dirty flags. executeBindings only clears those flags, so no view property
 * is written here.
 */
package com.ralveza.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.HomeDraftsFragment;
import com.ralveza.ast.vm.HomeDraftsViewModel;

public class FragmentHomeDraftsBindingImpl extends FragmentHomeDraftsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the array that mapBindings fills; slot 0 is left for the view
    // kept as mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appPageStateContainer, 1);
    sViewsWithIds.put(R.id.refreshLayoutView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentHomeDraftsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeDraftsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields matches onFieldChange always returning false. The slots are
    // passed as 1, 3, 2 to follow the parent's parameter order, not the map order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag on the slot-0 view first; setRootTag then records this binding on root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings sets it to zero.
        // The all-ones field initializer has already run by this point, so after construction the
        // flags hold 4.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // A value of the wrong type fails the cast with ClassCastException. Any other id returns false
    // instead of throwing.
    boolean variableSet = true;
    // variable ids: 32 is page, 42 is viewModel
    if (32 == variableId) {
      setPage((HomeDraftsFragment) variable);
    }
    else if (42 == variableId) {
      setViewModel((HomeDraftsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable HomeDraftsFragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable HomeDraftsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
