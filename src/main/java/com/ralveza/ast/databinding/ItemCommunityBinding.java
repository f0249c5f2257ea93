/*
 * Declares the item_community binding with one bindable variable, selectedVideo, kept in a
 * protected field that the generated subclass writes through setSelectedVideo and that
 * getSelectedVideo reads back.
 */
package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ralveza.ast.data.bean.VideoRes;

/**
 * Binding for the item_community layout: a community row and the drama it shares (selectedVideo).
 */
public abstract class ItemCommunityBinding extends ViewDataBinding {

  @Bindable
  protected MutableLiveData<VideoRes> mSelectedVideo;

  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedVideo(@Nullable MutableLiveData<VideoRes> selectedVideo);

  @Nullable
  public MutableLiveData<VideoRes> getSelectedVideo() {
    // Returns whatever was last set, or null before any set.
    return mSelectedVideo;
  }
}
