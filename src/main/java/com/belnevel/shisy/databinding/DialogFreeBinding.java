/*
 * Base binding for the dialog_free layout. It holds the button, the close image and the countdown
 * text, plus the HomeViewModel bound to them. Subclasses implement setViewModel. The static
 * inflate and bind methods build the binding for R.layout.dialog_free through the default binding
 * component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

/**
 * Binding of the dialog_free layout.
 */
public abstract class DialogFreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFree;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.TextView tvCountdown;

  /**
   * Stored by the implementation's setViewModel and read back by getViewModel; null until one is
   * set.
   */
  @Bindable
  protected com.belnevel.shisy.module.main.home.HomeViewModel mViewModel;

  public DialogFreeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnFree
      , android.widget.ImageView imgClose
      , android.widget.TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFree = btnFree;
    this.imgClose = imgClose;
    this.tvCountdown = tvCountdown;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.main.home.HomeViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.main.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogFreeBinding>inflateInternal(inflater, R.layout.dialog_free, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static DialogFreeBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_free view with the default component.
    return (DialogFreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_free);
  }
}
