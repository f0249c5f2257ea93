/*
 * An abstract binding of ast_fragment_home that holds its three RecyclerViews and the bindable
 * variables vm and page. The getters return the fields as stored, and inflate lets the
 * data-binding mapper create the concrete subclass.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.ast.R;
import com.ralveza.ast.fragment.AstHomeFragment;
import com.ralveza.ast.vm.AstHomeViewModel;

/**
 * Binding of ast_fragment_home: the daily-push row rv1 and the hot and like grids rv2, rv3, with
 * the variables vm and page.
 */
public abstract class AstFragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  /**
   * Null until the concrete binding's setVm stores a model.
   */
  @Bindable
  protected AstHomeViewModel mVm;

  /**
   * Null until setPage runs; once set, it holds the fragment object itself.
   */
  @Bindable
  protected AstHomeFragment mPage;

  /**
   * The concrete binding finds the three lists first, and they are kept in the order rv1, rv2,
   * rv3.
   */
  protected AstFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv1, RecyclerView rv2, RecyclerView rv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
  }

  @NonNull
  public static AstFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is returned unattached, as a fragment's onCreateView
    // needs.
    return ViewDataBinding.<AstFragmentHomeBinding>inflateInternal(inflater, R.layout.ast_fragment_home, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setVm(@Nullable AstHomeViewModel vm);

  @Nullable
  public AstHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable AstHomeFragment page);

  @Nullable
  public AstHomeFragment getPage() {
    return mPage;
  }
}
