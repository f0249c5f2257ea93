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
 * Binding for the item_home_1 layout. It holds only the root view and binds no
 * variable of this layout.
 */
public abstract class ItemHome1Binding extends ViewDataBinding {
  public ItemHome1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHome1Binding>inflateInternal(inflater, R.layout.item_home_1, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHome1Binding bind(@NonNull View view) {
    // The view must be the root of a item_home_1 layout for this cast to hold.
    return (ItemHome1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_1);
  }
}
