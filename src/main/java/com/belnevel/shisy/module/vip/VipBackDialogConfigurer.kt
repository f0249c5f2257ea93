package com.belnevel.shisy.module.vip

import com.rainy.dialog.CommonBindDialog
import com.belnevel.shisy.R

class VipBackDialogConfigurer(private val fragment: VipFragment) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.animStyle = R.style.QMUI_Animation_PopDownMenu_Center
        // The dialog spans 86% of the screen width.
        dialog.setWidthScale(0.86f)
        dialog.layoutId = R.layout.dialog_vip_back1
        // With both cancel paths off, only the bound click listener closes the dialog.
        dialog.setTouchOutsideCancelable(false)
        dialog.setBackCancelable(false)
        dialog.action = VipBackDialogBinder(fragment)
    }
}
