package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draririo.wuguofreeshortplays.R;

/**
 * Binding for the activity_drama_search layout. It holds only the root view and binds no
 * variable of this layout.
 */
public abstract class ActivityDramaSearchBinding extends ViewDataBinding {
  public ActivityDramaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDramaSearchBinding>inflateInternal(inflater, R.layout.activity_drama_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDramaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDramaSearchBinding bind(@NonNull View view) {
    // The view must be the root of a activity_drama_search layout for this cast to hold.
    return (ActivityDramaSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_drama_search);
  }
}
