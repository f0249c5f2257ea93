/*
 * Abstract binding for the item_icp_drama layout that exposes its title TextView and holds one
 * bindable DJXDrama variable, item. inflate and bind hand the layout id and the default component
 * to the data binding library, which supplies the binding instance. setItem is left to the
 * concrete subclass.
 */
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

import com.bytedance.sdk.djx.model.DJXDrama;
import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the item_icp_drama layout: one review drama, its title in tvDramaTitle.
 */
public abstract class ItemIcpDramaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDramaTitle;

  /**
   * Write it through setItem, not directly, so the binding is marked dirty and the title is
   * refreshed on the next pass.
   */
  @Bindable
  protected DJXDrama mItem;

  public ItemIcpDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDramaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view arrives already looked up by the subclass constructor, which takes it from
    // slot 1 of the mapped bindings array.
    this.tvDramaTitle = tvDramaTitle;
  }

  public abstract void setItem(@Nullable DJXDrama item);

  @NonNull
  public static ItemIcpDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemIcpDramaBinding>inflateInternal(inflater, R.layout.item_icp_drama, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIcpDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated row without attaching it to
    // anything.
    return inflate(inflater, null, false);
  }

  public static ItemIcpDramaBinding bind(@NonNull View view) {
    // The view must be the root of a item_icp_drama layout for this cast to hold.
    return (ItemIcpDramaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_icp_drama);
  }
}
