/*
 * Declares the handle for the dialog_permisson layout: two text views, a click listener held for
 * the subclass to apply, and an inflate entry point. The subclass implements
 * setOnClickGotoComment, which stores into mOnClickGotoComment and schedules a rebind.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;

/**
 * Handle on dialog_permisson: the explanation text, the cancel button and the confirm click
 * (variable onClickGotoComment).
 */
public abstract class DialogPermissonBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  /**
   * Written by the subclass setter; the getter below returns whatever was last set, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClickGotoComment;

  protected DialogPermissonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  public abstract void setOnClickGotoComment(@Nullable View.OnClickListener onClickGotoComment);

  @Nullable
  public View.OnClickListener getOnClickGotoComment() {
    return mOnClickGotoComment;
  }

  @NonNull
  public static DialogPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return ViewDataBinding.<DialogPermissonBinding>inflateInternal(inflater, R.layout.dialog_permisson, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
