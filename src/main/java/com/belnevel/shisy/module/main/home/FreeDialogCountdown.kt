/*
 * Runs the free dialog countdown and then shows the reward ad. start lowers tabIndex by one each
 * second until zero, then calls AdRewardHelper with CountdownRewardAction, dismisses the dialog
 * and cancels the job. The nested action re-searches devices when the ad calls it back.
 */
package com.belnevel.shisy.module.main.home

import viewmodel.initializers.AdRewardHelper
import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.databinding.DialogFreeBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class FreeDialogCountdown(
    private val fragment: HomeTvFragment,
    private val bindDialog: CommonBindDialog<DialogFreeBinding>,
    private val dialog: Dialog?,
    private val job: Ref.ObjectRef<Job?>
) {

    class CountdownRewardAction(
        private val fragment: HomeTvFragment,
        private val dialog: Dialog?,
        private val job: Ref.ObjectRef<Job?>
    ) : Function0<Unit> {

        override fun invoke() {
            fragment.mViewModel.rewardDialogShowing.value = false
            CastManager.searchDevices(DeviceListRefresher(fragment))
            dialog?.dismiss()
            job.element?.cancel()
        }
    }

    suspend fun start() {
        // A start value of 3 waits 1s, then sets 2, 1 and 0, waiting 1s after each non-zero value,
        // about 3 seconds in total; zero or less goes straight to the ad.
        if (fragment.mViewModel.tabIndex.value!! > 0) {
            delay(1000)
            do {
                val l = fragment.mViewModel.tabIndex
                l.value = l.value!! - 1
                val remaining = fragment.mViewModel.tabIndex.value!!
                if (remaining > 0) delay(1000)
            } while (remaining > 0)
        }

        AdRewardHelper.showRewardAd(
            bindDialog.requireActivity(),
            "reward_dialog_free",
            CountdownRewardAction(fragment, dialog, job)
        )
        dialog?.dismiss()
        job.element?.cancel()
    }
}
