/*
 * Binds a VIP dialog layout to a VipViewModel, a page and a back-click listener, keeping
 * payment-channel icons, an original price and a countdown in step with three LiveData sources.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and refreshes only the
 * views whose bits are set. Clicks on five views go through ClickCallback objects that carry an
 * id, routed back through _internalCallbackOnClick to the view model or page. Every step
 * null-checks the view model, so nothing reaches it until it is set.
 */
package com.belnevel.shisy.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import callback.ClickCallback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.belnevel.shisy.BR
import com.belnevel.shisy.R
import com.belnevel.shisy.module.vip.VipFragment
import com.belnevel.shisy.module.vip.VipViewModel

class DialogVipBack1BindingImpl : DialogVipBack1Binding, ClickCallback.Listener {

    /**
     * Bits of pending work: 0x1 pay channel, 0x2 countdown, 0x4 selected good, 0x8 back listener,
     * 0x10 page, 0x20 view model, 0x40 full refresh. It starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Each callback is built with the id that _internalCallbackOnClick switches on, and the digit
     * in the field name is one higher than that id: mCallback6 carries 5.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback3: View.OnClickListener?

    private val mboundView0: ConstraintLayout
    private val mboundView10: ImageView

    /**
     * mapBindings fills a 19-slot array. Tagged views take their layout positions, and views known
     * only by id take the slots given in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds))

    /**
     * The 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
     * onFieldChange and updateLiveDataRegistration.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3
            , bindings[9] as TextView?
            , bindings[16] as ConstraintLayout?
            , bindings[8] as ImageView?
            , bindings[6] as ImageView?
            , bindings[11] as ConstraintLayout?
            , bindings[1] as TextView?
            , bindings[5] as TextView?
            , bindings[7] as TextView?
            , bindings[12] as TextView?
            , bindings[13] as TextView?
            , bindings[17] as TextView?
            , bindings[3] as TextView?
            , bindings[18] as TextView?
            , bindings[4] as TextView?
            , bindings[2] as TextView?
            , bindings[15] as TextView?
            , bindings[14] as View?
    ) {
        // Clears the binding tags that mapBindings used to find these views.
        this.actionTv.tag = null
        this.imageView10.tag = null
        this.imageView9.tag = null

        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null

        this.mboundView10 = bindings[10] as ImageView
        this.mboundView10.tag = null

        this.textView12.tag = null
        this.textView13.tag = null
        this.textView14.tag = null
        this.textView18.tag = null
        this.textView20.tag = null
        this.textView21.tag = null

        // Marks the root as owned by this binding. The callbacks are then created, and
        // invalidateAll schedules the first full binding pass.
        setRootTag(root)
        this.mCallback6 = ClickCallback(this, 5)
        this.mCallback2 = ClickCallback(this, 1)
        this.mCallback5 = ClickCallback(this, 4)
        this.mCallback4 = ClickCallback(this, 3)
        this.mCallback3 = ClickCallback(this, 2)
        invalidateAll()
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 pay channel, 1 countdown, 2 selected good. Returning true asks
     * for a rebind, and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, untypedObserved: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOPayChannel(untypedObserved as MutableLiveData<PayChannel>?, fieldId)
            1 -> return onChangeViewModelOCountDown(untypedObserved as MutableLiveData<Long>?, fieldId)
            2 -> return onChangeViewModelOVipBack1GoodInfo(untypedObserved as MutableLiveData<GoodInfo>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOPayChannel(untypedObserved: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
        // Only the whole-object notification marks the channel dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOCountDown(untypedObserved: MutableLiveData<Long>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOVipBack1GoodInfo(untypedObserved: MutableLiveData<GoodInfo>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val onClickBack = this.mOnClickBack
        val viewModel: VipViewModel? = this.mViewModel
        var alipayDrawable: Drawable? = null
        var wepayDrawable: Drawable? = null
        var safeCountDown: Long = 0L
        var originalPriceText: String? = null

        // 0x67 covers the three LiveData bits plus the view-model and full-refresh bits, so a new
        // view model or a full refresh re-reads every source.
        if ((dirtyFlags and 0x67L) != 0L) {

            if ((dirtyFlags and 0x61L) != 0L) {
                val viewmodelOPayChannel = viewModel?.oPayChannel
                // Re-registers slot 0 on the current LiveData, so replacing the view model moves
                // observation to the new one's LiveData.
                updateLiveDataRegistration(0, viewmodelOPayChannel)

                val payChannel = viewmodelOPayChannel?.value
                // A null view model or a null value makes both checks false, so both icons show
                // the unselected drawable.
                val isAlipay = payChannel == PayChannel.ALIPAY
                val isWepay = payChannel == PayChannel.WEPAY
                if ((dirtyFlags and 0x61L) != 0L) {
                    if (isAlipay) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                if ((dirtyFlags and 0x61L) != 0L) {
                    if (isWepay) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }

                // ALIPAY drives imageView10 and WEPAY drives imageView9; only the chosen one gets
                // the selected drawable.
                alipayDrawable = AppCompatResources.getDrawable(imageView10.context,
                        if (isAlipay) R.drawable.vip_dialog_selected else R.drawable.vip_dialog_unselect)
                wepayDrawable = AppCompatResources.getDrawable(imageView9.context,
                        if (isWepay) R.drawable.vip_dialog_selected else R.drawable.vip_dialog_unselect)
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val viewmodelCountDown = viewModel?.countDown
                updateLiveDataRegistration(1, viewmodelCountDown)

                // safeUnbox turns a missing value into 0, which shows as "00" in all three timer
                // fields.
                safeCountDown = ViewDataBinding.safeUnbox(viewmodelCountDown?.value)
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val viewmodelOGoodInfo = viewModel?.selectedGood
                updateLiveDataRegistration(2, viewmodelOGoodInfo)

                val goodInfo = viewmodelOGoodInfo?.value
                // Text comes from originalPrice of whichever good is currently selected.
                originalPriceText = "" + (goodInfo?.originalPrice).toString()
            }
        }
        // Listeners that never change, and the strike-through flag, are applied only on a full
        // refresh (0x40).
        if ((dirtyFlags and 0x40L) != 0L) {
            BindingAdapters.bindOnClickListener(this.actionTv, mCallback6)
            BindingAdapters.bindOnClickListener(this.imageView10, mCallback5)
            BindingAdapters.bindOnClickListener(this.imageView9, mCallback3)
            // 16 = strike-through for the original price
            this.textView12.paint.flags = 16
            BindingAdapters.bindOnClickListener(this.textView13, mCallback2)
            BindingAdapters.bindOnClickListener(this.textView14, mCallback4)
        }
        // Runs whenever the channel or the view model changes, using the drawables computed above.
        if ((dirtyFlags and 0x61L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView10, alipayDrawable)
            ImageViewBindingAdapter.setImageDrawable(this.imageView9, wepayDrawable)
        }
        // The back listener is applied again after its own setter or a full refresh, even when it
        // is null.
        if ((dirtyFlags and 0x48L) != 0L) {
            BindingAdapters.bindOnClickListener(this.mboundView10, onClickBack)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.textView12, originalPriceText)
        }
        // Example: 125,340 ms gives minutes 2 → "02", seconds 5340/1000 = 5 → "05", and remainder
        // 340 → 34 → "34".
        if ((dirtyFlags and 0x62L) != 0L) {
            val minuteMillis = 60000L
            val secondMillis = 1000L
            // seconds within the current minute, two digits
            val seconds = safeCountDown % minuteMillis / secondMillis
            this.textView18.text = if (seconds < 10L) "0$seconds" else seconds.toString()
            // fraction of the current second, shown as two digits
            val millis = safeCountDown % secondMillis
            // Remainders of 100 to 999 are cut to their first two digits by dividing by 10.
            // Remainders of 10 to 99 are shown as they are, and those below 10 get a leading zero.
            this.textView20.text = if (millis < 10L) "0$millis"
                    else (if (millis >= 100L) millis / 10 else millis).toString()
            // whole minutes, two digits
            val minutes = safeCountDown / minuteMillis
            this.textView21.text = if (minutes < 10L) "0$minutes" else minutes.toString()
        }
    }

    /**
     * True while any bit is pending, including the 0x40 set by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces all bits with 0x40, which every mask in executeBindings includes, so the next pass
     * rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Sends each variable id to its typed setter. Ids other than 21, 32 and 42 return false, so
     * callers know this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            21 -> {
                this.setOnClickBack(variable as View.OnClickListener?)
            }
            32 -> {
                this.setPage(variable as VipFragment?)
            }
            42 -> {
                this.setViewModel(variable as VipViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies observers under the same id
     * and requests a rebind.
     */
    override fun setOnClickBack(onClickBack: View.OnClickListener?) {
        this.mOnClickBack = onClickBack
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    override fun setPage(page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    /**
     * Ids 1 and 2 (textView13 and imageView9) select WEPAY, and ids 3 and 4 (textView14 and
     * imageView10) select ALIPAY. Nothing happens while the view model is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                val viewModel: AhzyVipViewModel? = this.mViewModel
                if (viewModel != null) {
                    viewModel.onClickSelectPayChannel(PayChannel.WEPAY)
                }
            }
            2 -> {
                val viewModel: AhzyVipViewModel? = this.mViewModel
                if (viewModel != null) {
                    viewModel.onClickSelectPayChannel(PayChannel.WEPAY)
                }
            }
            3 -> {
                val viewModel: AhzyVipViewModel? = this.mViewModel
                if (viewModel != null) {
                    viewModel.onClickSelectPayChannel(PayChannel.ALIPAY)
                }
            }
            4 -> {
                val viewModel: AhzyVipViewModel? = this.mViewModel
                if (viewModel != null) {
                    viewModel.onClickSelectPayChannel(PayChannel.ALIPAY)
                }
            }
            // Id 5 is actionTv: it pays for the current selected good through the page, passing
            // true. Both page and view model must be set, though the good's value itself may be
            // null.
            5 -> {
                val page: AhzyVipFragment<*, *>? = this.mPage
                val viewModel: VipViewModel? = this.mViewModel
                if (page != null && viewModel != null) {
                    val oGoodInfo = viewModel.selectedGood
                    if (oGoodInfo != null) {
                        page.pay(oGoodInfo.value, true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * There are no included layouts; sViewsWithIds places the id-only views at slots 11
         * through 18 of the bindings array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.relativeLayout4, 11)
            sViewsWithIds.put(R.id.textView15, 12)
            sViewsWithIds.put(R.id.textView16, 13)
            sViewsWithIds.put(R.id.view, 14)
            sViewsWithIds.put(R.id.tv_jiage, 15)
            sViewsWithIds.put(R.id.constraintLayout, 16)
            sViewsWithIds.put(R.id.textView17, 17)
            sViewsWithIds.put(R.id.textView19, 18)
        }
    }
}
