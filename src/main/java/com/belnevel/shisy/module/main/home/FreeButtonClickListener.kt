/*
 * Handles the free button: it stops the countdown job, shows the reward ad with
 * RewardDialogDismissAction as its callback, and dismisses the dialog.
 */
package com.belnevel.shisy.module.main.home

import viewmodel.initializers.AdRewardHelper
import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.belnevel.shisy.databinding.DialogFreeBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class FreeButtonClickListener(
    private val job: Ref.ObjectRef<Job?>,
    private val bindDialog: CommonBindDialog<DialogFreeBinding>,
    private val dialog: Dialog?,
    private val fragment: HomeTvFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        job.element?.cancel()

        // The callback gets the dialog and job too, so it can re-search devices and clean up after
        // the dialog is closed here.
        AdRewardHelper.showRewardAd(
            bindDialog.requireActivity(),
            "reward_dialog_free",
            RewardDialogDismissAction(fragment, dialog, job)
        )

        dialog?.dismiss()
        job.element?.cancel()
    }
}
