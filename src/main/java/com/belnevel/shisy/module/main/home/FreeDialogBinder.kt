/*
 * Binds the dialog_free layout at 85% width, with back and outside taps unable to dismiss it. It
 * then hands the dialog's action to FreeDialogBinder2.
 */
package com.belnevel.shisy.module.main.home

import com.rainy.dialog.CommonBindDialog
import com.belnevel.shisy.R
import com.belnevel.shisy.databinding.DialogFreeBinding
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * dialog_free 弹窗的绑定配置
 */
class FreeDialogBinder(private val fragment: HomeTvFragment) : (CommonBindDialog<DialogFreeBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogFreeBinding>) {
        // Starts empty and is shared with FreeDialogBinder2 together with the dialog.
        val job = Ref.ObjectRef<Job?>()
        // Sets the view model's tab index to 3 each time the dialog is bound.
        fragment.mViewModel.tabIndex.value = 3
        dialog.layoutId = R.layout.dialog_free
        dialog.setWidthScale(0.85f)
        dialog.setBackCancelable(false)
        dialog.setOutsideCancelable(false)
        dialog.action = FreeDialogBinder2(fragment, job, dialog)
    }
}
