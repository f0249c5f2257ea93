/*
 * Abstract binding for the reader page layout, exposing the chapter title, text and previous and
 * next buttons as final fields. inflate builds the tree unattached and wraps it in
 * FragmentNovelPageBindingImpl, which finds the four views by id and passes them back in
 * declaration order.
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

/** Binding for fragment_novel_page: the reader's page: chapter title, text and the previous/next chapter buttons. */
public abstract class FragmentNovelPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvNext;

  protected FragmentNovelPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChapterTitle, TextView tvContent, TextView tvPrev, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterTitle = tvChapterTitle;
    this.tvContent = tvContent;
    this.tvPrev = tvPrev;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentNovelPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only lends layout params; the view joins root by hand only when attachToRoot is true
    // and root is non-null, so inflate(inflater) returns a detached view.
    View view = inflater.inflate(R.layout.fragment_novel_page, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentNovelPageBindingImpl(null, view);
  }

  @NonNull
  public static FragmentNovelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
