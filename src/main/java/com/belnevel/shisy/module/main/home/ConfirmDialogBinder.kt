/*
 * Binds the common confirm dialog layout by giving it an EndMirrorConfirmDialog view model built
 * from the shown dialog and the home fragment.
 */
package com.belnevel.shisy.module.main.home

import android.app.Dialog
import com.welsalia.common.databinding.AhzyDialogCommonConfirmBinding

class ConfirmDialogBinder(
    private val fragment: HomeTvFragment
) : Function2<AhzyDialogCommonConfirmBinding, Dialog, Unit> {
    override fun invoke(binding: AhzyDialogCommonConfirmBinding, dialog: Dialog) {
        binding.viewModel = EndMirrorConfirmDialog(dialog, fragment)
    }
}
