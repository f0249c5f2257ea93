/*
 * Holds direct references to six views of the dialog layout (four text buttons, a close image and
 * a content text), so callers can reach them without lookups. It declares no variables, so nothing
 * here is rebound.
 */
package com.ralveza.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFilmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDesc;

  @NonNull
  public final TextView btnDesc2;

  @NonNull
  public final TextView btnDesc3;

  @NonNull
  public final TextView btnDesc4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  public DialogFilmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDesc, TextView btnDesc2, TextView btnDesc3, TextView btnDesc4, ImageView ivClose,
      TextView tvContent) {
    // Each view is assigned once and stays final for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDesc = btnDesc;
    this.btnDesc2 = btnDesc2;
    this.btnDesc3 = btnDesc3;
    this.btnDesc4 = btnDesc4;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }
}
