/*
 * Gates an action behind runtime permissions. If every listed permission is already granted,
 * successCallBack runs at once. Otherwise an explanation dialog is shown, and its confirm button
 * triggers the real request.
 */
package com.ralveza.ast.utils

import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.DialogBuilder
import permissions.AudioPlayer

class PermissionHelper {
    fun requestPermission(
        activity: FragmentActivity,
        desc: String,
        dialogDes: String,
        permissionList: List<String>,
        failMsgCallBack: Function0<Unit>,
        successCallBack: Function0<Unit>
    ) {
        // When this check passes, neither the dialog nor failMsgCallBack is involved.
        val isGrant = AudioPlayer.isGranted(activity, permissionList)
        if (isGrant) {
            // 已经获取权限，直接执行相应逻辑
            successCallBack.invoke()
        } else {
            // 没有获取权限，弹出权限说明弹窗
            DialogBuilder.bindDialog(
                PermissionDialogConfigurer(
                    activity,
                    dialogDes,
                    desc,
                    permissionList,
                    failMsgCallBack,
                    successCallBack
                )
            ).show(activity)
        }
    }

    companion object {
        @JvmField
        var instance: PermissionHelper? = null

        /**
         * The instance is created lazily under a lock. The field is public and mutable, though, so
         * code can replace it or set it to null, and the next call then creates a new one.
         */
        @Synchronized
        fun getInstance(): PermissionHelper? {
            if (instance == null) {
                instance = PermissionHelper()
            }
            return instance
        }
    }
}
