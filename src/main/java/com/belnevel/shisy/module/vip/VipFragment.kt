/*
 * Hosts the VIP purchase page on the shared AhzyVipFragment base, supplying its views, good item
 * layout and grid spacing. When the good list loads, the first good with reducedSwitch on becomes
 * the selected good. On failure, a toast is shown and the page is left. Calling onBuyClick with a
 * selected good starts a countdown loop on the view model's countDown and opens the retention
 * dialog. With no good selected, it leaves the page instead.
 */
package com.belnevel.shisy.module.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ToastHelper
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.rainy.dialog.DialogBuilder
import com.belnevel.shisy.R
import com.belnevel.shisy.databinding.FragmentVipBinding
import statusbar.StatusBarUtils
import util.DimensionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    // ✅ 必要重写
    override fun isSupportToolbar(): Boolean = false

    override val protocolTextView: TextView
        get() = mViewBinding.protocol

    override val recheckVipTextView: TextView
        get() = mViewBinding.protocol

    override val vipGoodRecyclerView: RecyclerView
        get() = mViewBinding.recyclerView

    override val goodItemLayoutId: Int
        get() = R.layout.item_good

    // data binding variable id used by the good item layout
    override val goodItemBrId: Int
        get() = 42

    override fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // Spacing of 8 dp is converted to pixels for the current display.
        val decoration = GridSpacingItemDecoration(DimensionUtils.dp(requireContext(), 8))
        vipGoodRecyclerView.addItemDecoration(decoration)
    }

    /**
     * Koin builds the view model, passing the fragment's arguments, which may be null, as its
     * definition parameter.
     */
    override val mViewModel: VipViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.initSystemBar(requireActivity())
        StatusBarUtils.setLightMode(requireActivity(), true)
        // These binding variables are set after the base setup, so layout expressions can call
        // this page and read the view model, and lifecycleOwner lets LiveData changes refresh the
        // views.
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
    }

    fun onBuyClick(v: View) {
        if (mViewModel.selectedGood.value != null) {
            // counts down by random steps and restarts once it reaches zero
            mViewModel.launch {
                // Each pass waits 10 to 49 ms (the upper bound is exclusive) and subtracts that
                // same wait from countDown. For example, 120 minus 30 leaves 90, while 20 minus 30
                // is at most zero and resets the value to 1799999, one below 30 minutes.
                var l = Random.nextLong(10, 50)
                delay(l)
                // The loop has no exit of its own and stops only when its coroutine is cancelled.
                while (true) {
                    // Relies on the view model having set countDown in its init block.
                    val v = mViewModel.countDown.value!!
                    val l1 = v - l
                    if (l1 <= 0) {
                        mViewModel.countDown.value = 1799999
                    } else {
                        mViewModel.countDown.value = l1
                    }
                    l = Random.nextLong(10, 50)
                    delay(l)
                }
            }

            DialogBuilder.bindDialog(VipBackDialogConfigurer(this)).show(this)
        }else{
            onToolbarBackPress()
        }
    }

    override fun loadGoodListFinish(isSuccess: Boolean) {
        super.loadGoodListFinish(isSuccess)
        if (isSuccess) {
            val l = mViewModel.selectedGood
            // If mGoodList is null or no good has reducedSwitch true, selectedGood becomes null,
            // and onBuyClick then leaves the page instead of showing the dialog.
            l.value = mViewModel.mGoodList?.find { it.goodInfo.reducedSwitch == true}?.goodInfo
        } else {
            ToastHelper.show(this, "加载商品信息失败，请稍后再试")

            onToolbarBackPress()
        }
    }

    companion object {
        /** The retention dialog's close button: leaves the VIP page. */
        @JvmStatic
        fun onDialogClick(fragment: VipFragment) {
            fragment.onToolbarBackPress()
        }
    }
}
