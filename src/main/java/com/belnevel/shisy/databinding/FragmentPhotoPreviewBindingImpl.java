/*
 * Shows the image file named by the view model's media path and wires the cast button to the
 * model's cast action. Setting page or view model, or onFieldChange, marks the single dirty bit
 * and requests a rebind. executeBindings clears the bit and reads the model again. No LiveData is
 * registered, so the parent gets a field count of 0. A new path appears only on the next binding
 * pass, such as one that setViewModel or invalidateAll triggers.
 */
package com.belnevel.shisy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

public class FragmentPhotoPreviewBindingImpl extends FragmentPhotoPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 of the bindings array is the image and index 2 the cast button; with the root at 0,
    // the array size is 3.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.cast, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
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
    switch (variableId) {
      case 32:
        setPage((com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewFragment) variable);
        return true;
      case 42:
        setViewModel((com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setPage(@Nullable com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewViewModel viewModel) {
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
    final com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewViewModel viewModel = mViewModel;
    // Without a model or a path, the image keeps whatever it showed before.
    if (viewModel != null && viewModel.getMediaPath() != null) {
      // The file is decoded at full size on every pass. BitmapFactory.decodeFile returns null for
      // a file it cannot decode, which clears the image.
      image.setImageBitmap(android.graphics.BitmapFactory.decodeFile(viewModel.getMediaPath()));
    }
    // The lambda captures the model present at this pass; a null model removes the click handler.
    cast.setOnClickListener(viewModel == null ? null : v -> viewModel.cast());
  }
}
