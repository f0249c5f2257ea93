package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;
import confirm.ConfirmDialogListener;

/**
 * Binding for the ahzy_dialog_common_confirm layout, the framework's confirm dialog: its
 * viewModel gives the texts and the two answers.
 */
public abstract class AhzyDialogCommonConfirmBinding extends ViewDataBinding {
  @Nullable
  protected ConfirmDialogListener mViewModel;

  public abstract void setViewModel(@Nullable ConfirmDialogListener viewModel);

  @Nullable
  public ConfirmDialogListener getViewModel() {
    return mViewModel;
  }

  public AhzyDialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AhzyDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AhzyDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.ahzy_dialog_common_confirm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyDialogCommonConfirmBinding bind(@NonNull View view) {
    // The view must be the root of a ahzy_dialog_common_confirm layout for this cast to hold.
    return (AhzyDialogCommonConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_common_confirm);
  }
}
