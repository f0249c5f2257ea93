/*
 * Declares the photo preview layout's image and cast button, found by id, plus its bindable page
 * and view model. The implementing class stores the variables through the abstract setters. The
 * static factories inflate the layout or wrap an already inflated view of it, using the default
 * binding component.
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
 * Binding of the fragment_photo_preview layout.
 */
public abstract class FragmentPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.Button cast;

  @Bindable
  protected com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewFragment mPage;

  /**
   * Read by the implementation on each binding pass for the media path and the cast action; it is
   * null until setViewModel runs.
   */
  @Bindable
  protected com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewViewModel mViewModel;

  public FragmentPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView image
      , android.widget.Button cast) {
    // The count of observable fields goes to the parent; the photo implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.cast = cast;
  }

  public abstract void setPage(@Nullable com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewFragment page);

  @Nullable
  public com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.main.home.photo.preview.PhotoPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_photo_preview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoPreviewBinding bind(@NonNull View view) {
    // Wraps an existing view of the fragment_photo_preview layout rather than inflating a new one.
    return (FragmentPhotoPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_preview);
  }
}
