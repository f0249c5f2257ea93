package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;

/**
 * Binding of the fragment_music_preview layout.
 */
public abstract class FragmentMusicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  public FragmentMusicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMusicPreviewBinding>inflateInternal(inflater, R.layout.fragment_music_preview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMusicPreviewBinding bind(@NonNull View view) {
    return (FragmentMusicPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_music_preview);
  }
}
