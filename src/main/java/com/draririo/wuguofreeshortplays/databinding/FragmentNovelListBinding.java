/*
 * Abstract binding for the novel list layout, exposing the search entry text and the book
 * RecyclerView as final fields. inflate builds the tree unattached and wraps it in
 * FragmentNovelListBindingImpl, which finds both views by id.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/** Binding for fragment_novel_list: the novel list: the search entry and the book list. */
public abstract class FragmentNovelListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView rvNovel;

  protected FragmentNovelListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSearch, RecyclerView rvNovel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
    this.rvNovel = rvNovel;
  }

  @NonNull
  public static FragmentNovelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only lends layout params here; attaching happens by hand when attachToRoot is true and
    // root is non-null.
    View view = inflater.inflate(R.layout.fragment_novel_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // A null component is passed, so no DataBindingComponent reaches the binding.
    return new FragmentNovelListBindingImpl(null, view);
  }

  @NonNull
  public static FragmentNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
