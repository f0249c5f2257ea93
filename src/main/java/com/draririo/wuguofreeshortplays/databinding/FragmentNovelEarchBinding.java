/*
 * Abstract binding for the novel search layout, exposing the key field, search button, hot and
 * result lists and empty text as final fields. inflate builds the tree unattached and wraps it in
 * FragmentNovelEarchBindingImpl, which finds the five views by id and passes them in through the
 * protected constructor in that order.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/** Binding for fragment_novel_earch: novel search: the key, the search button, hot words, results and the empty note. */
public abstract class FragmentNovelEarchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final TextView tvSearchGo;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentNovelEarchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKey, TextView tvSearchGo, RecyclerView rvHot, RecyclerView rvResult, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.tvSearchGo = tvSearchGo;
    this.rvHot = rvHot;
    this.rvResult = rvResult;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentNovelEarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attach false, root only lends layout params; the view is added below just when
    // attachToRoot is true and root is non-null.
    View view = inflater.inflate(R.layout.fragment_novel_earch, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentNovelEarchBindingImpl(null, view);
  }

  @NonNull
  public static FragmentNovelEarchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
