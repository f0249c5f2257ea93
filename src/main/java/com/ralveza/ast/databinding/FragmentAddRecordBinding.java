/*
 * Declares the handle for fragment_add_record: the back ImageView, plus page and vm variables that
 * subclasses store and bind through the abstract setters. The getters return the stored fields
 * directly, so they reflect the last value set, null included. inflate uses the default binding
 * component.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.AddRecordFragment;
import com.ralveza.ast.vm.AddRecordVm;

/**
 * Binding for the fragment_add_record layout: back button, the record's fields and save, with page
 * and vm variables.
 */
public abstract class FragmentAddRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected AddRecordFragment mPage;

  @Bindable
  protected AddRecordVm mVm;

  /**
   * ivBack is final and comes from the view array built by the subclass.
   */
  public FragmentAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setPage(@Nullable AddRecordFragment page);

  @Nullable
  public AddRecordFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable AddRecordVm vm);

  @Nullable
  public AddRecordVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentAddRecordBinding>inflateInternal(inflater, R.layout.fragment_add_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
