/*
 * Binds the launcher dialog's three buttons when invoked with the binding and its dialog. Close
 * and cancel get listeners built with the dialog and action 0, while confirm also receives the
 * host activity and action 2.
 */
package com.welsalia.teenager

import android.app.Dialog
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.teenager.databinding.AhzyTeenagerDialogLauncherBinding

class TeenagerDialogBinder(
    private val hostActivity: AhzyMainActivity<*, *>
) : Function2<AhzyTeenagerDialogLauncherBinding, Dialog?, Unit> {

    override fun invoke(
        binding: AhzyTeenagerDialogLauncherBinding,
        dialog: Dialog?,
    ) {
        // Action 0 of `TeenagerClickListener` dismisses the dialog, and a null dialog makes this
        // click a no-op.
        binding.close.setOnClickListener(com.welsalia.teenager.TeenagerClickListener(dialog, 0))
        binding.cancel.setOnClickListener(com.welsalia.teenager.CancelClickListener(dialog, 0))
        binding.confirm.setOnClickListener(
            com.welsalia.common.module.ConfirmClickListener(
                dialog,
                hostActivity,
                2
            )
        )
    }
}
