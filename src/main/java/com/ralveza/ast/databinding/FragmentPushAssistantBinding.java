/*
 * Declares the typed binding for fragment_push_assistant: the round button and three lists found
 * in the layout, plus the page and view model variables the layout can bind. Subclasses supply the
 * setters. inflate builds the concrete binding through the default DataBindingComponent.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.ast.R;
import com.ralveza.ast.fragment.PushAssistantFragment;
import com.ralveza.ast.vm.PushAssistantViewModel;

public abstract class FragmentPushAssistantBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnJb;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @Bindable
  protected PushAssistantFragment mPage;

  @Bindable
  protected PushAssistantViewModel mViewModel;

  /**
   * The subclass passes its local observable count and the views it pulled from the mapped layout.
   */
  public FragmentPushAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnJb, RecyclerView rv1, RecyclerView rv2, RecyclerView rv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJb = btnJb;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
  }

  public abstract void setPage(@Nullable PushAssistantFragment page);

  @Nullable
  public PushAssistantFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PushAssistantViewModel viewModel);

  @Nullable
  public PushAssistantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPushAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects the generated subclass. attachToRoot follows LayoutInflater, so the
    // new view is added to root when it is true.
    return ViewDataBinding.<FragmentPushAssistantBinding>inflateInternal(inflater,
        R.layout.fragment_push_assistant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
