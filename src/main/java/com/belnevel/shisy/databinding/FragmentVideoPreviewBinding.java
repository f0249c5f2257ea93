/*
 * Declares the video preview layout's player view, title and cast button, found by id, plus its
 * bindable page and view model, which are set through the abstract setters. The static factories
 * inflate the layout or wrap an already inflated view of it, using the default binding component.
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
 * Binding of the fragment_video_preview layout.
 */
public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {
  /**
   * The implementation's binding pass sets nothing on this view; it sets only the title and the
   * cast button.
   */
  @NonNull
  public final androidx.media3.ui.PlayerView videoPlayer;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button cast;

  @Bindable
  protected com.belnevel.shisy.module.main.home.video.preview.VideoPreviewFragment mPage;

  /**
   * The implementation reads the media title and the cast action from this on each pass; it is
   * null until setViewModel runs.
   */
  @Bindable
  protected com.belnevel.shisy.module.main.home.video.preview.VideoPreviewViewModel mViewModel;

  public FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.media3.ui.PlayerView videoPlayer
      , android.widget.TextView title
      , android.widget.Button cast) {
    // The parent records how many observable fields the subclass uses; the video implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.title = title;
    this.cast = cast;
  }

  public abstract void setPage(@Nullable com.belnevel.shisy.module.main.home.video.preview.VideoPreviewFragment page);

  @Nullable
  public com.belnevel.shisy.module.main.home.video.preview.VideoPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.main.home.video.preview.VideoPreviewViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.main.home.video.preview.VideoPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideoPreviewBinding>inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root view.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoPreviewBinding bind(@NonNull View view) {
    // Wraps an existing fragment_video_preview view instead of inflating one.
    return (FragmentVideoPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_preview);
  }
}
