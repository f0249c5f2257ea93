/*
 * Gives the water-clean screen typed access to its link field and submit button, plus page and
 * view model variables that the subclass setters write. The getters return the last value set,
 * which is null until then. inflate creates the concrete binding from fragment_water_clean with
 * the default DataBindingComponent.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.WaterCleanFragment;
import com.ralveza.ast.vm.WaterCleanViewModel;

/**
 * Typed handle on fragment_water_clean: the share-link field and the submit button, with the page
 * and viewModel the layout binds to.
 */
public abstract class FragmentWaterCleanBinding extends ViewDataBinding {

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected WaterCleanFragment mPage;

  @Bindable
  protected WaterCleanViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; this class only stores them.
   */
  public FragmentWaterCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrl, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrl = etUrl;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract, so the subclass decides whether a new page schedules a rebind.
   */
  public abstract void setPage(@Nullable WaterCleanFragment page);

  @Nullable
  public WaterCleanFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WaterCleanViewModel viewModel);

  @Nullable
  public WaterCleanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWaterCleanBinding>inflateInternal(inflater, R.layout.fragment_water_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
