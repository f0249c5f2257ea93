/*
 * Puts the view model's tabIndex value into the countdown text. Setting the view model, or a
 * change in that LiveData, marks a dirty bit and asks for a rebind. executeBindings then clears
 * the bit, registers the LiveData again and formats the text.
 */
package com.belnevel.shisy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

public class DialogFreeBindingImpl extends DialogFreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots of the bindings array. Slot 0 is the root, so mapBindings is asked for 4
    // slots.
    sViewsWithIds.put(R.id.btnFree, 1);
    sViewsWithIds.put(R.id.imgClose, 2);
    sViewsWithIds.put(R.id.tvCountdown, 3);
  }

  /**
   * Starts with every bit set, before invalidateAll narrows it to the one bit in use.
   */
  private long mDirtyFlags = -1L;

  public DialogFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the tabIndex LiveData, watched under id 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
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
    switch (variableId) {
      // 42 is BR.viewModel; any other id is refused with false.
      case 42:
        setViewModel((com.belnevel.shisy.module.main.home.HomeViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setViewModel(@Nullable com.belnevel.shisy.module.main.home.HomeViewModel viewModel) {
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
    Integer seconds = null;
    if (mViewModel != null) {
      // Registers under id 0 so that a later change of this LiveData reaches onFieldChange.
      updateLiveDataRegistration(0, mViewModel.getTabIndex());
      seconds = mViewModel.getTabIndex().getValue();
    }
    // The seconds value is the format argument of shisy_free_countdown. With no view model or no
    // value, the text is set to null.
    tvCountdown.setText(seconds == null ? null : tvCountdown.getResources().getString(R.string.shisy_free_countdown, seconds));
  }
}
