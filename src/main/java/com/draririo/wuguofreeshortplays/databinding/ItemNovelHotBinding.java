package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/** Binding for item_novel_hot: a hot search word. */
public abstract class ItemNovelHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWord;

  protected ItemNovelHotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  @NonNull
  public static ItemNovelHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent but false keeps the parent's layout params while the binding's root stays
    // the row, not the parent.
    View view = inflater.inflate(R.layout.item_novel_hot, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new ItemNovelHotBindingImpl(null, view);
  }

  @NonNull
  public static ItemNovelHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params.
    return inflate(inflater, null, false);
  }
}
