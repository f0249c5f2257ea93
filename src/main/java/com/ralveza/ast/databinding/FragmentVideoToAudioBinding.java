/*
 * Defines what the video-to-audio screen's code can reach without view lookups: three final views
 * and two @Bindable variables whose setters the subclass implements. The getters only return the
 * stored values, so they are null until the fragment sets them. inflate creates the concrete
 * binding for fragment_video_to_audio.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.VideoToAudioFragment;
import com.ralveza.ast.vm.VideoToAudioViewModel;
import com.video.player.lib.view.VideoPlayerTrackView;

/**
 * Typed handle on fragment_video_to_audio: the player and the picked video's duration and size,
 * with the page and viewModel the layout binds to.
 */
public abstract class FragmentVideoToAudioBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvShowDuration;

  @NonNull
  public final TextView tvShowSize;

  @NonNull
  public final VideoPlayerTrackView videoPlayer;

  @Bindable
  protected VideoToAudioFragment mPage;

  @Bindable
  protected VideoToAudioViewModel mViewModel;

  /**
   * The views are passed in an order the subclass chooses from its mapped array, which need not
   * match the slot order.
   */
  public FragmentVideoToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowDuration, TextView tvShowSize, VideoPlayerTrackView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowDuration = tvShowDuration;
    this.tvShowSize = tvShowSize;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Abstract, so the subclass decides whether setting the page schedules a rebind.
   */
  public abstract void setPage(@Nullable VideoToAudioFragment page);

  @Nullable
  public VideoToAudioFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoToAudioViewModel viewModel);

  @Nullable
  public VideoToAudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflateInternal builds the generated subclass for this layout.
    return ViewDataBinding.<FragmentVideoToAudioBinding>inflateInternal(inflater, R.layout.fragment_video_to_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
