/*
 * Declares the item variable and an inflate factory. The Impl subclass writes the item in setItem
 * and rebinds, while getItem returns the last value set, or null before any set.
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

import com.ralveza.ast.data.bean.VideoRes;

/**
 * Binding for the ast_item_push_banner layout: one VideoRes (item) as cover and name.
 */
public abstract class AstItemPushBannerBinding extends ViewDataBinding {

  @Bindable
  protected VideoRes mItem;

  protected AstItemPushBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoRes item);

  @Nullable
  public VideoRes getItem() {
    return mItem;
  }

  @NonNull
  public static AstItemPushBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates ast_item_push_banner with the default binding component. When attachToRoot is true
    // the new view is added to root, and root may be null when not attaching.
    return ViewDataBinding.<AstItemPushBannerBinding>inflateInternal(inflater, R.layout.ast_item_push_banner, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
