/*
 * Exposes the tvMirrorEnd text view of fragment_mirror_close and two bindable variables, the
 * mirror-close page and its view model. Setters are abstract and the getters return the protected
 * fields. The static inflate and bind methods create instances through the default binding
 * component.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belnevel.shisy.R;

/**
 * Binding of the fragment_mirror_close layout.
 */
public abstract class FragmentMirrorCloseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMirrorEnd;

  /**
   * Returned by getPage; a subclass setter must write it for the getter to reflect the latest
   * page.
   */
  @Bindable
  protected com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseFragment mPage;

  @Bindable
  protected com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseViewModel mViewModel;

  /**
   * Stores the text view after the base class is set up.
   */
  public FragmentMirrorCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvMirrorEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMirrorEnd = tvMirrorEnd;
  }

  /**
   * Abstract; what happens on a new page is up to the subclass.
   */
  public abstract void setPage(@Nullable com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseFragment page);

  @Nullable
  public com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseViewModel viewModel);

  @Nullable
  public com.belnevel.shisy.module.main.home.mirror.close.MirrorCloseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_mirror_close; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMirrorCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMirrorCloseBinding>inflateInternal(inflater, R.layout.fragment_mirror_close, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static FragmentMirrorCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds to a view inflated from fragment_mirror_close.
   */
  public static FragmentMirrorCloseBinding bind(@NonNull View view) {
    return (FragmentMirrorCloseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mirror_close);
  }
}
