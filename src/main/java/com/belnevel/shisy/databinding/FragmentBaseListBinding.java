/*
 * Exposes the views of the fragment_base_list layout: a state container, a back image, a
 * RecyclerView, a SwipeRefreshLayout and a title. One bindable Boolean, isSupportToolbar, is
 * declared; its setter is abstract and its getter reads the protected field. Instances come from
 * the static inflate methods or from bind on an existing view, each going through the default
 * binding component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnevel.shisy.R;

/**
 * Binding of the fragment_base_list layout.
 */
public abstract class FragmentBaseListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;
  @NonNull
  public final ImageView back;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;
  @NonNull
  public final TextView title;
  /**
   * Boxed, so null is a third state besides true and false; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsSupportToolbar;

  /**
   * Keeps the five views in the order passed.
   */
  public FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout appPageStateContainer
      , ImageView back
      , RecyclerView recyclerView
      , SwipeRefreshLayout refreshLayoutView
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.back = back;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.title = title;
  }

  /**
   * Left to the subclass to store the value and to react to it.
   */
  public abstract void setIsSupportToolbar(@Nullable Boolean isSupportToolbar);

  @Nullable
  public Boolean getIsSupportToolbar() {
    return mIsSupportToolbar;
  }

  /**
   * Inflates fragment_base_list; root supplies layout parameters and, if attachToRoot is true,
   * also becomes the parent.
   */
  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached.
   */
  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that was inflated from fragment_base_list.
   */
  public static FragmentBaseListBinding bind(@NonNull View view) {
    return (FragmentBaseListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base_list);
  }
}
