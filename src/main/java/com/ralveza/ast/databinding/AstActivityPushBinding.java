package com.ralveza.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.vm.AstPushViewModel;
import com.youth.banner.Banner;

/**
 * Binding for the ast_activity_push layout: the daily-push banner gallery and its vm.
 */
public abstract class AstActivityPushBinding extends ViewDataBinding {
  @NonNull
  public final Banner<?, ?> banner;

  @Bindable
  protected AstPushViewModel mVm;

  protected AstActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner<?, ?> banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setVm(@Nullable AstPushViewModel vm);

  @Nullable
  public AstPushViewModel getVm() {
    return mVm;
  }
}
