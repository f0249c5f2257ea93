/*
 * Bundles a device, two dialogs, a fragment and a shared job holder into a no-argument function.
 * Invoking it starts the connection with a FreeConnectCallback, closes the plain dialog if present
 * and cancels the job.
 */
package com.belnevel.shisy.module.main.home

import android.app.Dialog
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.databinding.DialogFreeBinding
import com.rainy.dialog.CommonBindDialog
import com.ykbjson.lib.screening.bean.DeviceInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Runs after the free dialog's reward ad: connects the device, then closes the dialog.
 */
class FreeRewardAction(
    private val deviceInfo: DeviceInfo,
    private val dialog: Dialog?,
    private val job: Ref.ObjectRef<Job?>,
    private val bindDialog: CommonBindDialog<DialogFreeBinding>,
    private val fragment: HomeTvFragment,
) : () -> Unit {

    override fun invoke() {
        CastManager.connect(deviceInfo, FreeConnectCallback(bindDialog, deviceInfo, fragment))
        dialog?.dismiss()
        // element is read at invoke time, so whichever job was stored last is cancelled. An empty
        // holder is skipped.
        job.element?.cancel()
    }
}
