/*
 * Declares the typed binding for fragment_videos_list with no view fields, only the page and view
 * model variables. Subclasses implement the setters, and the getters return the stored values,
 * which are null until set. inflate picks the concrete class for this layout through the default
 * DataBindingComponent.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.VideoListsFragment;
import com.ralveza.ast.vm.VideosListViewModel;

/** Typed handle on fragment_videos_list, with the page and viewModel the layout binds to. */
public abstract class FragmentVideosListBinding extends ViewDataBinding {

  @Bindable
  protected VideoListsFragment mPage;

  @Bindable
  protected VideosListViewModel mViewModel;

  /**
   * No views are passed, so the constructor only forwards the local observable count.
   */
  public FragmentVideosListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable VideoListsFragment page);

  @Nullable
  public VideoListsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideosListViewModel viewModel);

  @Nullable
  public VideosListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVideosListBinding>inflateInternal(inflater, R.layout.fragment_videos_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
