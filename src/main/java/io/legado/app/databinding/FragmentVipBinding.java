package io.legado.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_vip layout. The layout is shared by name with the app's and the casting
 * module's fragment_vip; this binding reads no view of it.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
