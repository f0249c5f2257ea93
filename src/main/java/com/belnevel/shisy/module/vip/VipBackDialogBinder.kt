/*
 * Fills the retention dialog's binding once it is inflated, linking it to the VIP fragment and its
 * view model, showing the discounted price and wiring the back button to the shared click
 * listener.
 */
package com.belnevel.shisy.module.vip

import android.app.Dialog
import com.welsalia.common.widget.DelegatingClickListener
import com.belnevel.shisy.databinding.DialogVipBack1Binding

class VipBackDialogBinder(private val fragment: VipFragment) : (DialogVipBack1Binding, Dialog?) -> Unit {
    override fun invoke(dialogVipBackBinding: DialogVipBack1Binding, dialog: Dialog?) {
        dialogVipBackBinding.lifecycleOwner = fragment

        dialogVipBackBinding.page = fragment
        dialogVipBackBinding.viewModel = fragment.mViewModel
        // Requires a selected good with a non-null reducedPrice, since both are unwrapped with !!;
        // shows realPrice minus reducedPrice to two decimals, so 30.0 and 12.0 give "18.00".
        dialogVipBackBinding.tvJiage.text = String.format("%.2f",(fragment.mViewModel.selectedGood.value!!.realPrice - fragment.mViewModel.selectedGood.value!!.reducedPrice!!))

        // the first argument selects which action the shared listener runs
        dialogVipBackBinding.onClickBack = DelegatingClickListener(1, dialog, fragment)

    }
}
