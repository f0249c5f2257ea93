package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the item_novel_classify layout. It holds only the root view and binds no
 * variable of this layout.
 */
public abstract class ItemNovelClassifyBinding extends ViewDataBinding {
  public ItemNovelClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNovelClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemNovelClassifyBinding>inflateInternal(inflater, R.layout.item_novel_classify, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNovelClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNovelClassifyBinding bind(@NonNull View view) {
    // The view must be the root of a item_novel_classify layout for this cast to hold.
    return (ItemNovelClassifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_novel_classify);
  }
}
