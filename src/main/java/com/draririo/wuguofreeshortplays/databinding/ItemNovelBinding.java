/*
 * Abstract binding for item_novel that exposes the name, author and intro TextViews of one book
 * row. inflate does not go through the library lookup. It inflates the layout itself, adds it to
 * the parent when asked, and constructs ItemNovelBindingImpl directly with a null binding
 * component.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/** Binding for item_novel: a book row of the novel list. */
public abstract class ItemNovelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntro;

  protected ItemNovelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvAuthor, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
  }

  @NonNull
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating unattached and adding the view afterwards means the returned root is always the
    // row view itself, whatever attachToRoot is.
    View view = inflater.inflate(R.layout.item_novel, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new ItemNovelBindingImpl(null, view);
  }

  @NonNull
  public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
