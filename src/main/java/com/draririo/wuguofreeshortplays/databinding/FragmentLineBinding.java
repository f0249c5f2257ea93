package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the fragment_line layout: the list of TV lines.
 */
public abstract class FragmentLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLine;

  public FragmentLineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLine = rvLine;
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Bound directly, without the app-wide mapper (as the home's binding).
    View view = inflater.inflate(R.layout.fragment_line, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new FragmentLineBindingImpl(null, view);
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLineBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_line layout for this cast to hold.
    return (FragmentLineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_line);
  }
}
