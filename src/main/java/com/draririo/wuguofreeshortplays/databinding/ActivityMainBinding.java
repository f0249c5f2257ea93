/*
 * Declares the activity_main binding with two public final views, the pager and the tab container,
 * which the constructor sets once. It adds two @Bindable slots, one for a MainViewModel and one
 * for a click listener, whose setters a subclass supplies. The getters return whatever was last
 * stored, or null before any setter call.
 */
package com.draririo.wuguofreeshortplays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.viewmodel.MainViewModel;
import com.welsalia.base.util.ClickHelper;

/** Binding for activity_main: the page pager and the tab bar. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager2 vpMain;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected ClickHelper.OnViewClickListener mOnClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.vpMain = vpMain;
  }

  /**
   * Abstract, so the implementation decides what storing a value does; the one shown only keeps
   * the value in the field.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable ClickHelper.OnViewClickListener onClickListener);

  @Nullable
  public ClickHelper.OnViewClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /** Inflates activity_main and binds it directly, without the app-wide mapper. */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached, so the root's
    // layout_ attributes get no parent LayoutParams.
    return new ActivityMainBindingImpl(null, inflater.inflate(R.layout.activity_main, null, false));
  }
}
