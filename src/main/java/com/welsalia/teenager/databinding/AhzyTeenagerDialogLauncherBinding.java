/*
 * Declares the launcher dialog's three id-bearing views and the factory methods that create its
 * binding; the concrete class fills the fields from the inflated layout, and both inflate and bind
 * go through the data-binding mapper, which checks the root's tag.
 */
package com.welsalia.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.teenager.R;

/**
 * Binding for the ahzy_teenager_dialog_launcher layout: the teenager-mode prompt with close, cancel
 * and confirm (TeenagerDialogBinder).
 */
public abstract class AhzyTeenagerDialogLauncherBinding extends ViewDataBinding {
  /**
   * Non-null: each field is filled from the view with the same id, so the layout must keep all
   * three ids.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancel;

  public AhzyTeenagerDialogLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView confirm, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @NonNull
  public static AhzyTeenagerDialogLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolved through the default component and the app's mappers, reaching the launcher case of
    // the teenager mapper.
    return ViewDataBinding.<AhzyTeenagerDialogLauncherBinding>inflateInternal(inflater, R.layout.ahzy_teenager_dialog_launcher, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyTeenagerDialogLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static AhzyTeenagerDialogLauncherBinding bind(@NonNull View view) {
    // The view must be the root of a ahzy_teenager_dialog_launcher layout for this cast to hold.
    return (AhzyTeenagerDialogLauncherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_teenager_dialog_launcher);
  }
}
