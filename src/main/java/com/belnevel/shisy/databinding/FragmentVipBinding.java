/*
 * Declares the VIP layout's thirteen views, found by id, and its bindable page and view model,
 * which a subclass stores through the abstract setters. Its only factory is the three-argument
 * inflate; it has no parentless inflate and no bind of an existing view. The view fields are final
 * and assigned once in the constructor, so they refer to the same views for the binding's
 * lifetime.
 */
package com.belnevel.shisy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.belnevel.shisy.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the fragment_vip layout. The layout is shared by name with the app's and the novel
 * reader's fragment_vip.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final Button actionLayout;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final ImageView imageView4;
  @NonNull
  public final ImageView imageView5;
  @NonNull
  public final ImageView imageView6;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final TextView protocol;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout relativeLayout;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView6;
  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View topLayout;

  /**
   * Null until setPage runs; getPage returns the stored value.
   */
  @Bindable
  protected com.belnevel.shisy.module.vip.VipFragment mPage;

  @Bindable
  protected com.belnevel.shisy.module.vip.VipViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields, and each is stored unchanged.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button actionLayout
      , ImageView imageView3
      , ImageView imageView4
      , ImageView imageView5
      , ImageView imageView6
      , LinearLayout linearLayout
      , LinearLayout linearLayout2
      , TextView protocol
      , RecyclerView recyclerView
      , ConstraintLayout relativeLayout
      , TextView textView5
      , TextView textView6
      , View topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.protocol = protocol;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.topLayout = topLayout;
  }

  public abstract void setPage(@Nullable com.belnevel.shisy.module.vip.VipFragment page);

  @Nullable
  public com.belnevel.shisy.module.vip.VipFragment getPage() {
    return mPage;
  }

  /**
   * Abstract, so the subclass decides how storing the model marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.vip.VipViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout under the given parent, attaching to it when attachToRoot is true, and
    // returns the binding for its root.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
