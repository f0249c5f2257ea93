/*
 * Declares the music preview layout's four views, found by id, and its two bindable variables,
 * page fragment and view model, which the implementing class assigns through the abstract setters.
 * The static factories either inflate the layout or wrap an already inflated view of it. Each
 * factory uses the default binding component and returns the concrete binding for that layout.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

/**
 * Binding of the fragment_music_preview layout.
 */
public abstract class FragmentMusicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView imgPlay;

  @NonNull
  public final android.widget.Button cast;

  /**
   * Holds whatever setPage last stored; it is null until then, and getPage returns it as is.
   */
  @Bindable
  protected com.belnevel.shisy.module.main.home.music.preview.MusicPreviewFragment mPage;

  @Bindable
  protected com.belnevel.shisy.module.main.home.music.preview.MusicPreviewViewModel mViewModel;

  /**
   * The subclass passes the views it found by id and the number of observable fields it watches,
   * which goes to the parent.
   */
  public FragmentMusicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.SeekBar seekBar
      , android.widget.TextView title
      , android.widget.ImageView imgPlay
      , android.widget.Button cast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.title = title;
    this.imgPlay = imgPlay;
    this.cast = cast;
  }

  public abstract void setPage(@Nullable com.belnevel.shisy.module.main.home.music.preview.MusicPreviewFragment page);

  @Nullable
  public com.belnevel.shisy.module.main.home.music.preview.MusicPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.main.home.music.preview.MusicPreviewViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.main.home.music.preview.MusicPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMusicPreviewBinding>inflateInternal(inflater, R.layout.fragment_music_preview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters are not resolved against
    // a parent and the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentMusicPreviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout in its binding, using the default component.
    return (FragmentMusicPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_music_preview);
  }
}
