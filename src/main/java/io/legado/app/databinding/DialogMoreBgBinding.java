/*
 * Gives typed access to the dialog_more_bg layout through AndroidX data binding: inflate creates
 * the views and their binding together with the default binding component, and bind wraps a view
 * already inflated from that layout.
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
 * Binding of the dialog_more_bg layout.
 */
public abstract class DialogMoreBgBinding extends ViewDataBinding {
  public DialogMoreBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMoreBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogMoreBgBinding>inflateInternal(inflater, R.layout.dialog_more_bg, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, and the caller must add the
    // root view itself.
    return inflate(inflater, null, false);
  }

  public static DialogMoreBgBinding bind(@NonNull View view) {
    return (DialogMoreBgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_more_bg);
  }
}
