/*
 * Fills the music preview views from the view model: the seek bar's maximum and position, the
 * title text, the play button's selected state, and click handlers that toggle playback or cast.
 * Setters, and changes in either observed LiveData, set the dirty bit and ask for a rebind.
 * executeBindings then clears the bit and reads the model again. Progress and playing sit in
 * observer slots 0 and 1, matching the field count of 2 given to the parent.
 */
package com.belnevel.shisy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

public class FragmentMusicPreviewBindingImpl extends FragmentMusicPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 4 of the bindings array hold these views, in the order the constructor hands
    // them to the parent. The root at index 0 gives the size of 5.
    sViewsWithIds.put(R.id.seekBar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.imgPlay, 3);
    sViewsWithIds.put(R.id.cast, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentMusicPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMusicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.SeekBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]);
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
        setPage((com.belnevel.shisy.module.main.home.music.preview.MusicPreviewFragment) variable);
        return true;
      case 42:
        setViewModel((com.belnevel.shisy.module.main.home.music.preview.MusicPreviewViewModel) variable);
        return true;
      default:
        return false;
    }
  }

  @Override
  public void setPage(@Nullable com.belnevel.shisy.module.main.home.music.preview.MusicPreviewFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.belnevel.shisy.module.main.home.music.preview.MusicPreviewViewModel viewModel) {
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
      // Clearing before the views are touched means a change that arrives during the pass sets the
      // bit again rather than being lost.
      mDirtyFlags = 0;
    }
    final com.belnevel.shisy.module.main.home.music.preview.MusicPreviewViewModel viewModel = mViewModel;
    Integer progress = null;
    Boolean playing = null;
    if (viewModel != null) {
      // Registering slot 0 makes a later progress change call onFieldChange, which marks the
      // binding dirty.
      updateLiveDataRegistration(0, viewModel.getProgress());
      progress = viewModel.getProgress().getValue();
      updateLiveDataRegistration(1, viewModel.isPlaying());
      playing = viewModel.isPlaying().getValue();
      title.setText(viewModel.getTitle());
      if (viewModel.getDuration() != null) {
        // The duration is unboxed and narrowed to int; for example, 180000 sets the maximum to
        // 180000.
        seekBar.setMax((int) (long) viewModel.getDuration());
      }
    }
    // A missing model or unset progress puts the bar at 0, and Boolean.TRUE.equals below treats a
    // null playing value as not playing. With no model, the title and maximum keep their last
    // values.
    seekBar.setProgress(progress == null ? 0 : progress);
    imgPlay.setSelected(Boolean.TRUE.equals(playing));
    // The click flips the stored value, so null or false becomes true and true becomes false. That
    // change reaches slot 1 and rebinds the selected state.
    imgPlay.setOnClickListener(viewModel == null ? null : v -> viewModel.isPlaying().setValue(!Boolean.TRUE.equals(viewModel.isPlaying().getValue())));
    cast.setOnClickListener(viewModel == null ? null : v -> viewModel.cast());
  }
}
