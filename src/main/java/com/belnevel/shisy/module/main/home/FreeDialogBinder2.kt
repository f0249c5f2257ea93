/*
 * Binds the free dialog to the fragment and its view model, wires the close and free buttons, and
 * starts the countdown coroutine. The same Ref holder is shared with both listeners, so whichever
 * path closes the dialog can cancel the countdown job stored in it.
 */
package com.belnevel.shisy.module.main.home

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.belnevel.shisy.databinding.DialogFreeBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.DialogCloseClickListener

/**
 * 免费对话框的视图绑定：关闭、领取按钮和倒计时
 */
class FreeDialogBinder2(
    private val fragment: HomeTvFragment,
    private val job: Ref.ObjectRef<Job?>,
    private val bindDialog: CommonBindDialog<DialogFreeBinding>,
) : (DialogFreeBinding, Dialog?) -> Unit {

    override fun invoke(
        binding: DialogFreeBinding,
        dialog: Dialog?,
    ) {
            binding.apply {
                // Setting lifecycleOwner lets LiveData bound in the layout observe updates.
                lifecycleOwner = fragment
                viewModel = fragment.mViewModel


                imgClose.setOnClickListener(DialogCloseClickListener(2, dialog, job))

                btnFree.setOnClickListener(FreeButtonClickListener(job, bindDialog, dialog, fragment))


                job.element = fragment.mViewModel.launch {
                    FreeDialogCountdown(fragment, bindDialog, dialog, job).start()
                }
            }
        }
}
