/*
 * Gives typed access to the views of the dialog_vip_back1 layout and holds three bindable
 * variables: a back-click listener, the VIP page and its view model. The constructor receives each
 * view already found in the inflated tree and keeps it in a final field. The static inflate and
 * bind methods create or attach an instance through the data binding library's default component.
 * Setting the variables is left abstract, while the getters only read the protected fields, so a
 * subclass must write those fields for the getters to see new values.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;

/**
 * Binding of the dialog_vip_back1 layout.
 */
public abstract class DialogVipBack1Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageView imageView10;
  @NonNull
  public final ImageView imageView9;
  @NonNull
  public final ConstraintLayout relativeLayout4;
  @NonNull
  public final TextView textView12;
  @NonNull
  public final TextView textView13;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView textView16;
  @NonNull
  public final TextView textView17;
  @NonNull
  public final TextView textView18;
  @NonNull
  public final TextView textView19;
  @NonNull
  public final TextView textView20;
  @NonNull
  public final TextView textView21;
  @NonNull
  public final TextView tvJiage;
  @NonNull
  public final View view;
  /**
   * Read by getOnClickBack; it stays null until a subclass's setOnClickBack writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickBack;

  @Bindable
  protected com.belnevel.shisy.module.vip.VipFragment mPage;

  @Bindable
  protected com.belnevel.shisy.module.vip.VipViewModel mViewModel;

  /**
   * Each view argument is stored as given, in parameter order; _localFieldCount goes to the base
   * class, which sizes its table of observed fields by it.
   */
  public DialogVipBack1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView actionTv
      , ConstraintLayout constraintLayout
      , ImageView imageView10
      , ImageView imageView9
      , ConstraintLayout relativeLayout4
      , TextView textView12
      , TextView textView13
      , TextView textView14
      , TextView textView15
      , TextView textView16
      , TextView textView17
      , TextView textView18
      , TextView textView19
      , TextView textView20
      , TextView textView21
      , TextView tvJiage
      , View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.constraintLayout = constraintLayout;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.relativeLayout4 = relativeLayout4;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tvJiage = tvJiage;
    this.view = view;
  }

  /**
   * Abstract, so storing the listener and any rebinding it triggers depend on the concrete
   * subclass.
   */
  public abstract void setOnClickBack(@Nullable View.OnClickListener onClickBack);

  @Nullable
  public View.OnClickListener getOnClickBack() {
    return mOnClickBack;
  }

  public abstract void setPage(@Nullable com.belnevel.shisy.module.vip.VipFragment page);

  @Nullable
  public com.belnevel.shisy.module.vip.VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.vip.VipViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.dialog_vip_back1 with root as parent; when attachToRoot is false, root is
   * only used for the new view's layout parameters.
   */
  @NonNull
  public static DialogVipBack1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogVipBack1Binding>inflateInternal(inflater, R.layout.dialog_vip_back1, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the view has no parent and is not attached, so the
   * caller adds it to a container itself.
   */
  @NonNull
  public static DialogVipBack1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from dialog_vip_back1; the cast assumes the layout id leads the
   * base bind to an instance of this class.
   */
  public static DialogVipBack1Binding bind(@NonNull View view) {
    return (DialogVipBack1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_back1);
  }
}
