/*
 * Passed to the reward ad as its callback: it clears the rewardDialogShowing flag, starts a fresh
 * device search whose results refresh the list, closes the dialog and cancels the countdown job.
 */
package com.belnevel.shisy.module.main.home

import android.app.Dialog
import com.belnevel.shisy.common.CastManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class RewardDialogDismissAction(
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
