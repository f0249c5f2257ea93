/*
 * Declares the item_video binding: a title text view, a cast button, and three bindable values (a
 * MediaResourceEntity plus item and confirm click listeners) that a subclass applies to those
 * views. Getters hand back the stored fields unchanged. The abstract setters leave marking dirty
 * and rebinding to the subclass. inflate and bind create the binding from the item_video layout
 * with the default component.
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
 * Binding of the item_video layout.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button cast;

  @Bindable
  protected com.belnevel.shisy.data.db.entity.MediaResourceEntity mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  @Bindable
  protected android.view.View.OnClickListener mOnClickConfirm;

  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      , android.widget.Button cast) {
    // Both views are passed in already looked up and cast, so these final fields are fixed here
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cast = cast;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.data.db.entity.MediaResourceEntity viewModel);

  @Nullable
  public com.belnevel.shisy.data.db.entity.MediaResourceEntity getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm);

  @Nullable
  public android.view.View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding the root to a view tree is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return (ItemVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video);
  }
}
