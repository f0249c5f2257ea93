/*
 * Sets up the common bind dialog used for permission explanations. It sets the layout, width and
 * cancel behavior, and hands view binding to PermissionDialogBinder together with the callbacks
 * and a fixed failure message.
 */
package com.ralveza.ast.utils

import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.ralveza.ast.R
import com.ralveza.ast.databinding.DialogPermissonBinding

class PermissionDialogConfigurer(
    private val activity: FragmentActivity,
    private val dialogDes: String,
    private val desc: String,
    private val permissionList: List<String>,
    private val failMsgCallBack: Function0<Unit>,
    private val successCallBack: Function0<Unit>
) : Function1<CommonBindDialog<DialogPermissonBinding>, Unit> {
    /**
     * The same failure text is passed for every permission request made through this path.
     */
    private val failMsg = "未获得权限无法使用上述功能"
    override operator fun invoke(dialog: CommonBindDialog<DialogPermissonBinding>) {
        dialog.apply {
            // The dialog width is 68% of the reference width the dialog library uses.
            setWidthRatio(0.68F)
            layoutId = R.layout.dialog_permisson
            // Touching outside the dialog won't close it, so the user has to press cancel or
            // confirm.
            setOutsideCancelable(false)
            action = PermissionDialogBinder(
                this@PermissionDialogConfigurer.activity,
                dialogDes,
                desc,
                failMsg,
                permissionList,
                failMsgCallBack,
                successCallBack
            )
        }
    }
}
