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

/**
 * Binding for the ahzy_teenager_fragment_unopen layout: the page shown while teenager mode is off,
 * with back and confirm (AhzyTeenagerUnOpenFragment).
 */
public abstract class AhzyTeenagerFragmentUnopenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  public AhzyTeenagerFragmentUnopenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
  }

  @NonNull
  public static AhzyTeenagerFragmentUnopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AhzyTeenagerFragmentUnopenBinding>inflateInternal(inflater, R.layout.ahzy_teenager_fragment_unopen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyTeenagerFragmentUnopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AhzyTeenagerFragmentUnopenBinding bind(@NonNull View view) {
    // The view must be the root of a ahzy_teenager_fragment_unopen layout for this cast to hold.
    return (AhzyTeenagerFragmentUnopenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_teenager_fragment_unopen);
  }
}
