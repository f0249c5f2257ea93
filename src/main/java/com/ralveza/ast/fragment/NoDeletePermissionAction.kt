/*
 * Run when delete permission is missing; it toasts that deletion is impossible without it.
 */
package com.ralveza.ast.fragment

import app.util2.ToastHelper
import com.ralveza.ast.dialog.MessageDialog

class NoDeletePermissionAction(
    private val mDialog: MessageDialog
) : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(mDialog, "没有权限无法删除")
    }
}
