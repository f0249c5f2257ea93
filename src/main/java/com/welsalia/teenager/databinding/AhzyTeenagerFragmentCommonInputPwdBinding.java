/*
 * Declares the password page's four id-bearing views, among them the code entry, and the ways to
 * create its binding. inflate builds the concrete binding directly from the inflated root, while
 * bind resolves it through the module's data-binding mapper.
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
import com.welsalia.teenager.widget.VerifyCodeEditText;

/**
 * Binding for the ahzy_teenager_fragment_common_input_pwd layout: the password entry of the
 * teenager-mode steps (PwdConfirmClickListener reads verifyCode).
 */
public abstract class AhzyTeenagerFragmentCommonInputPwdBinding extends ViewDataBinding {
  /**
   * Filled from the view with the same id in the layout.
   */
  @NonNull
  public final VerifyCodeEditText verifyCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView back;

  public AhzyTeenagerFragmentCommonInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeEditText verifyCode, TextView tvTitle, TextView confirm, ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCode = verifyCode;
    this.tvTitle = tvTitle;
    this.confirm = confirm;
    this.back = back;
  }

  @NonNull
  public static AhzyTeenagerFragmentCommonInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Bound directly, without the app-wide mapper (as the home's binding).
    View view = inflater.inflate(R.layout.ahzy_teenager_fragment_common_input_pwd, root, false);
    // The view was inflated detached, so attaching is done here only when attachToRoot is set and
    // root is given; with root alone, the view still takes root's layout params.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // No DataBindingComponent, unlike bind, which passes the default one.
    return new AhzyTeenagerFragmentCommonInputPwdBindingImpl(null, view);
  }

  @NonNull
  public static AhzyTeenagerFragmentCommonInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Resolves through the teenager mapper, whose tag check makes a root of another layout throw
   * instead of reaching the cast.
   */
  public static AhzyTeenagerFragmentCommonInputPwdBinding bind(@NonNull View view) {
    // The view must be the root of a ahzy_teenager_fragment_common_input_pwd layout for this cast to hold.
    return (AhzyTeenagerFragmentCommonInputPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_teenager_fragment_common_input_pwd);
  }
}
