/*
 * Handles the confirm button of the permission explanation dialog. It dismisses the dialog and
 * then requests the permissions. On failure, PermissionRetryAction runs failMsgCallBack and may
 * open settings. On success, PermissionSuccessAction runs successCallBack.
 */
package com.ralveza.ast.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionRequester

class PermissionClickListener(
    private val dialog: Dialog?,
    private val activity: FragmentActivity,
    private val permissionList: List<String>,
    private val desc: String,
    private val failMsg: String,
    private val failMsgCallBack: Function0<Unit>,
    private val successCallBack: Function0<Unit>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog may be null, in which case the request still goes ahead.
        dialog?.dismiss()

        PermissionRequester.requestPermissions(
            activity,
            permissionList,
            desc,
            failMsg,
            PermissionRetryAction(
                failMsgCallBack,
                activity,
                permissionList
            ),
            null,
            PermissionSuccessAction(successCallBack)
        )
    }
}
