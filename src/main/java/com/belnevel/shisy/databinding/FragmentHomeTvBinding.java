/*
 * Declares the abstract binding for the fragment_home_tv layout: a public final reference to each
 * of its views, three bindable variables, and static factories that inflate or bind the layout.
 * The factories go through ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_tv
 * and cast the result to this type. A concrete subclass supplies the looked-up views to the
 * constructor and implements the three abstract setters. The getters only return the protected
 * fields, which stay null until a subclass assigns them.
 */
package com.belnevel.shisy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.belnevel.shisy.R;
import com.belnevel.shisy.module.main.home.HomeTvFragment;
import com.belnevel.shisy.module.main.home.HomeViewModel;

public abstract class FragmentHomeTvBinding extends ViewDataBinding {

        /**
         * Every view field is final and assigned exactly once from the matching constructor
         * argument, so callers can use the views directly after inflate or bind.
         */
        @NonNull
        public final QMUIRoundLinearLayout QMUIRoundLinearLayout;
        @NonNull
        public final FrameLayout adContainer;
        @NonNull
        public final Button btnSearch;
        @NonNull
        public final Button button;
        @NonNull
        public final ConstraintLayout constraintLayout2;
        @NonNull
        public final ImageView imageView11;
        @NonNull
        public final ImageView imageView12;
        @NonNull
        public final ImageView imageView13;
        @NonNull
        public final ImageView imageView14;
        @NonNull
        public final ImageView imageView22;
        @NonNull
        public final ImageView imgPromiss;
        @NonNull
        public final ImageView imgShow;
        @NonNull
        public final ImageView imgYkq;
        @NonNull
        public final RelativeLayout linear4;
        @NonNull
        public final LinearLayout linearLayout3;
        @NonNull
        public final TabLayout tabLayout;
        @NonNull
        public final TextView textView10;
        @NonNull
        public final TextView textView11;
        @NonNull
        public final TextView textView3;
        @NonNull
        public final TextView textView4;
        @NonNull
        public final TextView textView7;
        @NonNull
        public final TextView textView9;
        @NonNull
        public final FrameLayout tvPromiss;
        @NonNull
        public final View view2;
        @NonNull
        public final QMUIViewPager viewPager;
    @Bindable
    protected HomeViewModel.DeviceSelectListener mOnDeviceClickListener;
    @Bindable
    protected HomeViewModel mViewModel;
    @Bindable
    protected HomeTvFragment mPage;

    /**
     * Arguments are matched by position, so the subclass must pass the views in exactly this
     * order; two views of the same type given in swapped order would still compile and land under
     * each other's field.
     */
    public FragmentHomeTvBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundLinearLayout QMUIRoundLinearLayout
            , FrameLayout adContainer
            , Button btnSearch
            , Button button
            , ConstraintLayout constraintLayout2
            , ImageView imageView11
            , ImageView imageView12
            , ImageView imageView13
            , ImageView imageView14
            , ImageView imageView22
            , ImageView imgPromiss
            , ImageView imgShow
            , ImageView imgYkq
            , RelativeLayout linear4
            , LinearLayout linearLayout3
            , TabLayout tabLayout
            , TextView textView10
            , TextView textView11
            , TextView textView3
            , TextView textView4
            , TextView textView7
            , TextView textView9
            , FrameLayout tvPromiss
            , View view2
            , QMUIViewPager viewPager
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.QMUIRoundLinearLayout = QMUIRoundLinearLayout;
        this.adContainer = adContainer;
        this.btnSearch = btnSearch;
        this.button = button;
        this.constraintLayout2 = constraintLayout2;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView22 = imageView22;
        this.imgPromiss = imgPromiss;
        this.imgShow = imgShow;
        this.imgYkq = imgYkq;
        this.linear4 = linear4;
        this.linearLayout3 = linearLayout3;
        this.tabLayout = tabLayout;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.tvPromiss = tvPromiss;
        this.view2 = view2;
        this.viewPager = viewPager;
    }

    /**
     * Abstract: the subclass decides how the new listener is stored and when the views are
     * rebound.
     */
    public abstract void setOnDeviceClickListener(@Nullable HomeViewModel.DeviceSelectListener onDeviceClickListener);

    /**
     * Returns whatever was last stored in mOnDeviceClickListener, or null if nothing was set.
     */
    @Nullable
    public HomeViewModel.DeviceSelectListener getOnDeviceClickListener() {
        return mOnDeviceClickListener;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable HomeTvFragment page);

    @Nullable
    public HomeTvFragment getPage() {
        return mPage;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
     * to root; otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentHomeTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one, using
     * the default component.
     */
    public static FragmentHomeTvBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated inflate overloads pass R.layout.fragment_home_tv to inflateInternal and
        // differ only in the root and attach arguments.
        return (FragmentHomeTvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tv, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentHomeTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeTvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_tv, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentHomeTvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the given view before the result
        // is cast to this type.
        return (FragmentHomeTvBinding)bind(bindingComponent, view, R.layout.fragment_home_tv);
    }
}
