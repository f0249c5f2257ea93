/*
 * Sets the retention dialog's animation, width, layout and cancel rules before it is shown, then
 * hands the inflated binding to VipBackDialogBinder to fill.
 */
package com.belnevel.shisy.module.vip

import com.rainy.dialog.CommonBindDialog
import com.belnevel.shisy.R
import com.belnevel.shisy.databinding.DialogVipBack1Binding

class VipBackDialogConfigurer(private val fragment: VipFragment) : (CommonBindDialog<DialogVipBack1Binding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogVipBack1Binding>) {
        dialog.animStyle = R.style.QMUI_Animation_PopDownMenu_Center
        // The dialog is 86% of the window width.
        dialog.setWidthScale(0.86f)
        dialog.layoutId = R.layout.dialog_vip_back1
        // A tap outside does not close the dialog, and neither does the back key on the next line.
        dialog.setTouchOutsideCancelable(false)
        dialog.setBackCancelable(false)
        dialog.action = VipBackDialogBinder(fragment)
    }
}
