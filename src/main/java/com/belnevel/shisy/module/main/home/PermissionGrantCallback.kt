/*
 * Runs after permission is granted. It writes sp_permission as true, copies getPermissionFlag's
 * result into permissionGranted, and reloads currentUser from AppUtil.
 */
package com.belnevel.shisy.module.main.home

import com.welsalia.common.util.AppUtil
import app.util2.commitFragmentValue
import app.util2.getPermissionFlag

/**
 * 权限授予后的回调，标记权限已授予并刷新用户状态
 */
class PermissionGrantCallback(private val fragment: HomeTvFragment) : () -> Unit {

    override fun invoke() {
        fragment.commitFragmentValue("sp_permission", true)
        fragment.mViewModel.permissionGranted.value = fragment.getPermissionFlag()
        fragment.mViewModel.currentUser.value = AppUtil.getUser(fragment.mViewModel.app)
    }
}
