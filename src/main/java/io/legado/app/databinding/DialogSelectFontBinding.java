/*
 * Typed entry point to the dialog_select_font layout: the inflate overloads build the view tree
 * and its binding in one call, and bind attaches a binding to views already inflated from that
 * layout; all of them use the default binding component.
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
 * Binding of the dialog_select_font layout.
 */
public abstract class DialogSelectFontBinding extends ViewDataBinding {
  public DialogSelectFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectFontBinding>inflateInternal(inflater, R.layout.dialog_select_font, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and its layout_
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  public static DialogSelectFontBinding bind(@NonNull View view) {
    return (DialogSelectFontBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_font);
  }
}
