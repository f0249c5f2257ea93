package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry;

/**
 * Binding for the item_line layout: one line (stream address) of the chosen channel, its name and
 * address shown.
 */
public abstract class ItemLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLineName;

  @Bindable
  protected M3UEntry mItem;

  public ItemLineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLineName = tvLineName;
  }

  public abstract void setItem(@Nullable M3UEntry item);

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLineBinding>inflateInternal(inflater, R.layout.item_line, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLineBinding bind(@NonNull View view) {
    // The view must be the root of a item_line layout for this cast to hold.
    return (ItemLineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_line);
  }
}
