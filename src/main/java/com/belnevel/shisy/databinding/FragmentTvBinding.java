package com.belnevel.shisy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_tv layout. The layout is shared by name with the app's fragment_tv; this
 * binding reads no view of it.
 */
public abstract class FragmentTvBinding extends ViewDataBinding {
  public FragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
