package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/** Binding for item_novel_search: a search result row. */
public abstract class ItemNovelSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  protected ItemNovelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
  }

  @NonNull
  public static ItemNovelSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent but false keeps its layout params while the binding's root stays the row
    // itself.
    View view = inflater.inflate(R.layout.item_novel_search, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new ItemNovelSearchBindingImpl(null, view);
  }

  @NonNull
  public static ItemNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
