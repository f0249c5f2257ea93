/*
 * Abstract binding for the novel detail layout, exposing its name, author, intro, read and
 * chapter-list views as final fields for callers to fill. inflate builds the view tree without
 * attaching it, then wraps it in FragmentNovelDetailBindingImpl, whose constructor looks up the
 * five views and passes them back through the protected constructor.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/** Binding for fragment_novel_detail: a novel's detail: name, author, intro, the read button and the chapter list. */
public abstract class FragmentNovelDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final LinearLayout llChapters;

  protected FragmentNovelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvAuthor, TextView tvIntro, TextView tvRead, LinearLayout llChapters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
    this.tvRead = tvRead;
    this.llChapters = llChapters;
  }

  @NonNull
  public static FragmentNovelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attach set to false, root only supplies layout params; the view is added by hand only
    // when attachToRoot is true and root is non-null, so a null root never attaches it.
    View view = inflater.inflate(R.layout.fragment_novel_detail, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentNovelDetailBindingImpl(null, view);
  }

  @NonNull
  public static FragmentNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
