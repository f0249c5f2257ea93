/*
 * An abstract binding for the ast_activity_clazz layout that exposes its one RecyclerView. inflate
 * goes through ViewDataBinding.inflateInternal, which lets the data-binding mapper build the
 * concrete binding.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.R;

/**
 * Binding of the ast_activity_clazz layout: the category page (AstClazzActivity), a grid of the
 * category's dramas.
 */
public abstract class AstActivityClazzBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected AstActivityClazzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AstActivityClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set with
    // DataBindingUtil.setDefaultComponent applies.
    return ViewDataBinding.<AstActivityClazzBinding>inflateInternal(inflater, R.layout.ast_activity_clazz, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
