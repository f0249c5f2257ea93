/*
 * Handles a refused permission request. It first runs the caller's failure callback. If the
 * permissions are permanently denied, it then opens the settings screen with request code 1025.
 */
package com.ralveza.ast.utils

import androidx.fragment.app.FragmentActivity
import permissions.ActivityStarter
import permissions.AudioPlayer
import permissions.CategoryListener

class PermissionRetryAction(
    private val failMsgCallBack: Function0<Unit>,
    private val activity: FragmentActivity,
    private val permissionList: List<String>
) : Function0<Unit> {
    override fun invoke() {
        failMsgCallBack.invoke()
        // A plain denial only reaches the callback, and the user can be asked again later.
        if (AudioPlayer.isPermanentlyDenied(activity, permissionList)) {
            ActivityStarter.startActivityForResult(
                activity, CategoryListener.getSettingsIntent(activity, permissionList), 1025
            )
        }
    }
}
