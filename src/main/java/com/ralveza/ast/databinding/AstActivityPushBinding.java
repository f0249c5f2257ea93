/*
 * An abstract binding of ast_activity_push that exposes its banner and the vm variable. inflate
 * lets the data-binding mapper create the concrete subclass.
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

import com.ralveza.ast.R;
import com.ralveza.ast.vm.AstPushViewModel;
import com.youth.banner.Banner;

/**
 * Binding for the ast_activity_push layout: the daily-push banner gallery and its vm.
 */
public abstract class AstActivityPushBinding extends ViewDataBinding {
  /**
   * Typed with wildcards, so a caller casts it to its own Banner data and adapter types before
   * setting an adapter.
   */
  @NonNull
  public final Banner<?, ?> banner;

  @Bindable
  protected AstPushViewModel mVm;

  protected AstActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner<?, ?> banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static AstActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AstActivityPushBinding>inflateInternal(inflater, R.layout.ast_activity_push, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * In AstActivityPushBindingImpl this only stores vm in mVm, without a rebind.
   */
  public abstract void setVm(@Nullable AstPushViewModel vm);

  /**
   * Returns null until setVm or setVariable(BR.vm, ...) runs.
   */
  @Nullable
  public AstPushViewModel getVm() {
    return mVm;
  }
}
