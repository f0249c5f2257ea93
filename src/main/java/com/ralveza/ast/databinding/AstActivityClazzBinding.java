package com.ralveza.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the ast_activity_clazz layout: the category page, which no screen of the tree shows.
 */
public abstract class AstActivityClazzBinding extends ViewDataBinding {
  protected AstActivityClazzBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
