package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;

/**
 * Binding of the dialog_free layout.
 */
public abstract class DialogFreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFree;
  @NonNull
  public final ImageView imgClose;

  public DialogFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnFree
      , ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFree = btnFree;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogFreeBinding>inflateInternal(inflater, R.layout.dialog_free, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFreeBinding bind(@NonNull View view) {
    return (DialogFreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_free);
  }
}
