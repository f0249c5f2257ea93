package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the dramatext_dialog layout: the top dialog of one drama introduction (cover,
 * rating image, title, actors, synopsis, close button), filled by DramaTextClickListener.
 */
public abstract class DramatextDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  public DramatextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView image1, ImageView rate1, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image1 = image1;
    this.rate1 = rate1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static DramatextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DramatextDialogBinding>inflateInternal(inflater, R.layout.dramatext_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DramatextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DramatextDialogBinding bind(@NonNull View view) {
    // The view must be the root of a dramatext_dialog layout for this cast to hold.
    return (DramatextDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dramatext_dialog);
  }
}
