/*
 * Confirm dialog that asks the user to end mirroring before casting other content. Both buttons
 * dismiss the dialog, and only confirm calls stopMirror.
 */
package com.belnevel.shisy.module.main.home

import android.app.Dialog
import confirm.ConfirmDialogListener

/**
 * 结束镜像确认弹窗
 */
class EndMirrorConfirmDialog(
    private val dialog: Dialog?,
    private val fragment: HomeTvFragment
) : ConfirmDialogListener("", "请先结束镜像后再投屏其他内容，是否结束镜像", "取消", "结束镜像") {

    override fun onCancel() {
        dialog?.dismiss()
    }

    override fun onConfirm() {
        dialog?.dismiss()
        HomeTvFragment.stopMirror(fragment)
    }
}
