/*
 * Concrete binding for fragment_device that maps the two LinearLayouts into slots 1 and 2 and
 * keeps one dirty bit for all state. Setting the page, view model or click listener stores it,
 * marks the binding dirty, notifies property callbacks and requests a rebind. Each binding pass
 * reads the history and found-devices LiveData from the view model, registers them as observed
 * fields 0 and 1, builds a nearby list from found devices absent from the history, and hands both
 * lists with the listener to DeviceViewModel.bindDeviceList. A change in either LiveData marks the
 * binding dirty again.
 */
package com.belnevel.shisy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;
import com.ykbjson.lib.screening.bean.DeviceInfo;
import com.belnevel.shisy.module.main.device.DeviceViewModel;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 receive the two LinearLayouts; slot 0 is the root.
    sViewsWithIds.put(R.id.historyDeviceList, 1);
    sViewsWithIds.put(R.id.nearbyDeviceList, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, history list and nearby list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields match the two LiveData registrations made in executeBindings, at indexes 0
    // and 1.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]);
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
    // The numbers are this program's variable ids for page, viewModel and onDeviceClickListener,
    // matching the notifyPropertyChanged calls in the setters; an unknown id returns false.
    switch (variableId) {
      case 32:
        setPage((com.belnevel.shisy.module.main.device.DeviceFragment) variable);
        return true;
      case 42:
        setViewModel((com.belnevel.shisy.module.main.device.DeviceViewModel) variable);
        return true;
      case 29:
        setOnDeviceClickListener((com.belnevel.shisy.module.main.device.DeviceViewModel.OnDeviceClickListener) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setPage(@Nullable com.belnevel.shisy.module.main.device.DeviceFragment page) {
    this.mPage = page;
    synchronized (this) {
      // Every variable shares bit 0x1, so any change rebuilds both lists on the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells callbacks registered on this binding that property 32 changed.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.belnevel.shisy.module.main.device.DeviceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setOnDeviceClickListener(@Nullable com.belnevel.shisy.module.main.device.DeviceViewModel.OnDeviceClickListener onDeviceClickListener) {
    this.mOnDeviceClickListener = onDeviceClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A watched LiveData changed: bind again.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Returning true makes the base class request a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the values are read, so a change that arrives during the pass
      // sets them again and causes another pass.
      mDirtyFlags = 0;
    }
    java.util.List<DeviceInfo> history = null;
    java.util.List<DeviceInfo> found = null;
    // With no view model both lists stay null; history is passed as null and nearby as an empty
    // list.
    if (mViewModel != null) {
      // Registering each pass points slot 0 at the current history LiveData, so a new view model
      // replaces the old observation.
      updateLiveDataRegistration(0, mViewModel.getDeviceHistoryLiveData());
      history = mViewModel.getDeviceHistoryLiveData().getValue();
      updateLiveDataRegistration(1, mViewModel.getFoundDevices());
      found = mViewModel.getFoundDevices().getValue();
    }
    // History rows first; found devices already among them are not listed again.
    java.util.List<DeviceInfo> nearby = new java.util.ArrayList<>();
    if (found != null) {
      for (DeviceInfo info : found) {
        boolean known = false;
        if (history != null) {
          for (DeviceInfo old : history) {
            // Example: history holds devices A and B, found holds B and C; B matches and is
            // skipped, so nearby is [C]. A null device in history never matches, and the loop
            // keeps scanning after a match.
            known |= old.getDevice() != null && old.getDevice().equals(info.getDevice());
          }
        }
        if (!known) {
          nearby.add(info);
        }
      }
    }
    // The same listener is passed with both lists.
    DeviceViewModel.bindDeviceList(historyDeviceList, history, mOnDeviceClickListener);
    DeviceViewModel.bindDeviceList(nearbyDeviceList, nearby, mOnDeviceClickListener);
  }
}
