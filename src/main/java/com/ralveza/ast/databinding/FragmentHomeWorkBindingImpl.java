/*
 * Connects the fragment_home_work view tree to the fields of FragmentHomeWorkBinding. The
 * constructor gathers the tagged views into four slots, passes slots 1 to 3 up, keeps slot 0, and
 * then marks the binding dirty. The page and view model setters only store their argument.
 * executeBindings resets the dirty flags without writing any view property.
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
import com.ralveza.ast.fragment.HomeWorkFragment;
import com.ralveza.ast.vm.HomeWorkViewModel;

public class FragmentHomeWorkBindingImpl extends FragmentHomeWorkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its slot in the array built by mapBindings; slot 0 stays free for
    // mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appPageStateContainer, 1);
    sViewsWithIds.put(R.id.refreshLayoutView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentHomeWorkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeWorkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, which fits onFieldChange returning false. Slots go up as 1, 3,
    // 2 to follow the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The slot-0 view's tag is cleared above; here the binding itself is recorded on root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value, which has already run by now, with 4.
        // hasPendingBindings stays true until executeBindings stores zero.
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
    // A mismatched type raises ClassCastException in the cast. An unrecognised id leaves this flag
    // false, so the call reports that nothing was set.
    boolean variableSet = true;
    // variable ids: 32 is page, 42 is viewModel
    if (32 == variableId) {
      setPage((HomeWorkFragment) variable);
    }
    else if (42 == variableId) {
      setViewModel((HomeWorkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable HomeWorkFragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable HomeWorkViewModel ViewModel) {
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
