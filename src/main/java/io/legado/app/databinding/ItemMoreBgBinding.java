/*
 * Abstract binding for the item_more_bg layout. The three-argument inflate builds it through
 * inflateInternal with the default component, and the one-argument form delegates to it. bind only
 * wraps an existing view of that layout and casts the result.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.legado.app.R;

/**
 * Binding of the item_more_bg layout.
 */
public abstract class ItemMoreBgBinding extends ViewDataBinding {
  public ItemMoreBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMoreBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMoreBgBinding>inflateInternal(inflater, R.layout.item_more_bg, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  public static ItemMoreBgBinding bind(@NonNull View view) {
    return (ItemMoreBgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_more_bg);
  }
}
