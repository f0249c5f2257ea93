/*
 * An abstract binding of ast_activity_details that holds eleven view references: texts, cover
 * image, rating bar, like row and two lists. It also holds the two bindable variables mVm and
 * mPage. The getters read the fields directly, while setting them is left to the concrete
 * subclass. inflate lets the data-binding mapper build that subclass.
 */
package com.ralveza.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.ast.R;
import com.ralveza.ast.fragment.AstDetailsActivity;
import com.ralveza.ast.vm.AstDetailsViewModel;

/**
 * Handle on ast_activity_details: cover, name, labels, rating, tags, description, like/collect
 * row and the "guess you like" list, with the variables vm and page.
 */
public abstract class AstActivityDetailsBinding extends ViewDataBinding {

  /**
   * The name keeps the layout id's capital letter, so Java code must write TvActor.
   */
  @NonNull
  public final TextView TvActor;

  @NonNull
  public final QMUIRadiusImageView ivImage;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSeeDetails;

  /**
   * Filled by setVm in the concrete binding; null until then.
   */
  @Bindable
  protected AstDetailsViewModel mVm;

  /**
   * The same holds for page: it is null until setPage runs.
   */
  @Bindable
  protected AstDetailsActivity mPage;

  /**
   * The concrete binding passes in each view from its mapped views, and each is stored once in a
   * final field.
   */
  protected AstActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvActor, QMUIRadiusImageView ivImage, LinearLayout llLike, RatingBar ratingbar,
      RecyclerView rvLike, RecyclerView rvTag, TextView tvCollect, TextView tvDesc, TextView tvName,
      TextView tvScore, TextView tvSeeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvActor = TvActor;
    this.ivImage = ivImage;
    this.llLike = llLike;
    this.ratingbar = ratingbar;
    this.rvLike = rvLike;
    this.rvTag = rvTag;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSeeDetails = tvSeeDetails;
  }

  /**
   * Abstract, so the concrete binding decides whether setting vm schedules a rebind.
   */
  public abstract void setVm(@Nullable AstDetailsViewModel vm);

  @Nullable
  public AstDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable AstDetailsActivity page);

  @Nullable
  public AstDetailsActivity getPage() {
    return mPage;
  }

  @NonNull
  public static AstActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates ast_activity_details through the default component. Passing attachToRoot as true
    // adds the new view to root at once.
    return ViewDataBinding.<AstActivityDetailsBinding>inflateInternal(inflater, R.layout.ast_activity_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
