/*
 * Binds the dialog_vip_back2 layout, which exposes no views by field and no variables, so only the
 * root is reachable; inflate and bind create instances through the default binding component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;

/**
 * Binding of the dialog_vip_back2 layout.
 */
public abstract class DialogVipBack2Binding extends ViewDataBinding {
  /**
   * Passes the arguments straight to the base class.
   */
  public DialogVipBack2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipBack2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogVipBack2Binding>inflateInternal(inflater, R.layout.dialog_vip_back2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogVipBack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to a view already inflated from dialog_vip_back2.
   */
  public static DialogVipBack2Binding bind(@NonNull View view) {
    return (DialogVipBack2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_back2);
  }
}
