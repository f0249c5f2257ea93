/*
 * Binds a layout to a page (VipFragment) and a view model. Two image views show a selected or
 * unselected drawable depending on the view model's oPayChannel LiveData, and clicking them calls
 * onClickSelectPayChannel with PayChannel.WEPAY or PayChannel.ALIPAY. Two other views forward
 * clicks to the page's onClickPay and onBuyClick. setPage, setViewModel, invalidateAll and the
 * LiveData observer each set one bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, then recomputes only what they affect: mask 0xa covers the
 * page listeners, 0xd the drawables and 0x8 the fixed click callbacks.
 */
package com.belnevel.shisy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnevel.shisy.R;
import com.belnevel.shisy.module.vip.VipFragment;
import com.belnevel.shisy.module.vip.VipViewModel;

import app.binding.BindingAdapters;
import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the ClickCallback instances built with ids 1 and 2 route clicks
 * into _internalCallbackOnClick.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 13 come from these ids; slots 0 to 4 hold the root and the four tagged views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.imageView6, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.protocol, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor and never replaced, so they only need binding on a full
     * invalidation (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private PayClickListener mPageOnClickPayAndroidViewViewOnClickListener;
    private BackClickListener mPageOnClickBacksAndroidViewViewOnClickListener;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 to 13. The 1 passed to super in the private constructor
        // reserves local field slot 0, which observes viewModel.oPayChannel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // actionLayout and imageView3 to imageView5 are located by their tags in mapBindings;
        // those tags are cleared once the references are held.
        this.actionLayout.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 2);
        // mCallback3 (id 1) reaches the WEPAY branch of _internalCallbackOnClick and mCallback4
        // (id 2) the ALIPAY branch; executeBindings puts mCallback3 on imageView3 and mCallback4
        // on imageView4.
        mCallback3 = new ClickCallback(this, 1);
        // Sets bit 0x8 so the first bind runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xa mask, the 0xd mask and the 0x8 test alike, so a full
                // invalidation recomputes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects the page and 42 the view model; other ids return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (32 == variableId) {
            setPage((com.belnevel.shisy.module.vip.VipFragment) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.belnevel.shisy.module.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xa, so a new page rebinds the two page listeners and
            // leaves the drawables alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0xd: the drawables are recomputed and the LiveData
            // registration moves to the new view model's oPayChannel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the oPayChannel LiveData registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // fieldId 0 means the whole object changed. Returning true makes the binding request a
        // rebind, in which bit 0x1 reruns the 0xd block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so any change made during binding sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so one pass works on a single page and view model
        // even if the setters run meanwhile.
        com.belnevel.shisy.module.vip.VipFragment page = mPage;
        com.welsalia.common.module.mine.vip.AhzyVipViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAYImageView3AndroidGetDrawableImageView3GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY1vx_pay_selectedDrawableImageView3AndroidGetDrawableImageView3GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY2vx_pay_unselectedDrawable = null;
        android.graphics.drawable.Drawable imageView4AndroidGetDrawableImageView4GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY1zfb_pay_selectedImageView4AndroidGetDrawableImageView4GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY2zfb_pay_unselectedDrawable = null;
        PayClickListener PageOnClickPayAndroidViewViewOnClickListener = null;
        BackClickListener PageOnClickBacksAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> viewModelOPayChannel = null;
        boolean viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY = false;
        boolean viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY = false;
        com.welsalia.common.data.bean.PayChannel viewModelOPayChannelGetValue = null;

        // Runs when the page changed or on a full invalidation. With a null page, both listener
        // locals stay null and null is handed to bindOnClickListener below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (page != null) {
                    // read page::onClickPay
                    PageOnClickPayAndroidViewViewOnClickListener = ((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new PayClickListener()) : mPageOnClickPayAndroidViewViewOnClickListener);
                    PageOnClickPayAndroidViewViewOnClickListener.value = page;
                    // read page::onBuyClick
                    PageOnClickBacksAndroidViewViewOnClickListener = ((mPageOnClickBacksAndroidViewViewOnClickListener == null) ? (mPageOnClickBacksAndroidViewViewOnClickListener = new BackClickListener()) : mPageOnClickBacksAndroidViewViewOnClickListener);
                    PageOnClickBacksAndroidViewViewOnClickListener.value = page;
                }
        }
        // Runs when oPayChannel changed (0x1), the view model changed (0x4), or on a full
        // invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oPayChannel
                    viewModelOPayChannel = viewModel.getOPayChannel();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when
                // viewModelOPayChannel is null; LiveData is only observed while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelOPayChannel);


                // A null view model, LiveData or value leaves viewModelOPayChannelGetValue null,
                // so both == tests below are false and both views get their unselected drawable.
                if (viewModelOPayChannel != null) {
                    // read viewModel.oPayChannel.getValue()
                    viewModelOPayChannelGetValue = viewModelOPayChannel.getValue();
                }

                // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY
                viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY = (viewModelOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);
                // read viewModel.oPayChannel.getValue() == PayChannel.WEPAY
                viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY = (viewModelOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY ? @drawable/zfb_pay_selected : @drawable/zfb_pay_unselected
                imageView4AndroidGetDrawableImageView4GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY1zfb_pay_selectedImageView4AndroidGetDrawableImageView4GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY2zfb_pay_unselectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView4.getContext(), ((viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY) ? (R.drawable.zfb_pay_selected) : (R.drawable.zfb_pay_unselected)));
                // read viewModel.oPayChannel.getValue() == PayChannel.WEPAY ? @drawable/vx_pay_selected : @drawable/vx_pay_unselected
                androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAYImageView3AndroidGetDrawableImageView3GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY1vx_pay_selectedDrawableImageView3AndroidGetDrawableImageView3GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY2vx_pay_unselectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), ((viewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY) ? (R.drawable.vx_pay_selected) : (R.drawable.vx_pay_unselected)));
        }
        // Rebinds the page listeners: actionLayout gets the onClickPay forwarder and imageView5
        // the onBuyClick forwarder.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindOnClickListener(this.actionLayout, PageOnClickPayAndroidViewViewOnClickListener);
            BindingAdapters.bindOnClickListener(this.imageView5, PageOnClickBacksAndroidViewViewOnClickListener);
        }
        // Example: with oPayChannel holding ALIPAY, imageView4 gets zfb_pay_selected and
        // imageView3 gets vx_pay_unselected; with WEPAY it is the reverse.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, androidxDatabindingViewDataBindingSafeUnboxViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAYImageView3AndroidGetDrawableImageView3GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY1vx_pay_selectedDrawableImageView3AndroidGetDrawableImageView3GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY2vx_pay_unselectedDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView4, imageView4AndroidGetDrawableImageView4GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY1zfb_pay_selectedImageView4AndroidGetDrawableImageView4GetContextViewModelOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY2zfb_pay_unselectedDrawable);
        }
        // imageView3 gets the WEPAY callback and imageView4 the ALIPAY one, matching the drawable
        // each view shows.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindOnClickListener(this.imageView3, this.mCallback3);
            BindingAdapters.bindOnClickListener(this.imageView4, this.mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor: 1 selects PayChannel.WEPAY
        // and 2 selects PayChannel.ALIPAY; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welsalia.common.module.mine.vip.AhzyVipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read into a local at click time, so a click while no view model is
                // set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    com.welsalia.common.data.bean.PayChannel payChannel0 = null;
                    payChannel0 = com.welsalia.common.data.bean.PayChannel.WEPAY;
                    viewModel.onClickSelectPayChannel(payChannel0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welsalia.common.module.mine.vip.AhzyVipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard as case 1, passing ALIPAY instead.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    com.welsalia.common.data.bean.PayChannel payChannel0 = null;
                    payChannel0 = com.welsalia.common.data.bean.PayChannel.ALIPAY;
                    viewModel.onClickSelectPayChannel(payChannel0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static final class PayClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the page that executeBindings last bound; onClick forwards the clicked view to its
         * onClickPay.
         */
        public com.belnevel.shisy.module.vip.VipFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClickPay(arg0);
        }
    }
    public static final class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Likewise holds the last bound page; its onClick forwards to onBuyClick.
         */
        public com.belnevel.shisy.module.vip.VipFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onBuyClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oPayChannel
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.oPayChannel.getValue() == PayChannel.ALIPAY ? @drawable/zfb_pay_selected : @drawable/zfb_pay_unselected
        flag 5 (0x20L): viewModel.oPayChannel.getValue() == PayChannel.ALIPAY ? @drawable/zfb_pay_selected : @drawable/zfb_pay_unselected
        flag 6 (0x40L): viewModel.oPayChannel.getValue() == PayChannel.WEPAY ? @drawable/vx_pay_selected : @drawable/vx_pay_unselected
        flag 7 (0x80L): viewModel.oPayChannel.getValue() == PayChannel.WEPAY ? @drawable/vx_pay_selected : @drawable/vx_pay_unselected
    flag mapping end*/
}
