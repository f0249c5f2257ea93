/*
 * Performs the same three steps as PermissionGrantCallback: it writes sp_permission as true,
 * copies getPermissionFlag into permissionGranted, and reloads currentUser through AppUtil.
 */
package com.belnevel.shisy.module.main.home

import com.welsalia.common.util.AppUtil
import app.util2.commitFragmentValue
import app.util2.getPermissionFlag

/**
 * 权限刷新回调
 */
class PermissionRefreshCallback(private val fragment: HomeTvFragment) : () -> Unit {

    override fun invoke() {
        fragment.commitFragmentValue("sp_permission", true)
        fragment.mViewModel.permissionGranted.value = fragment.getPermissionFlag()
        fragment.mViewModel.currentUser.value = AppUtil.getUser(fragment.mViewModel.app)
    }
}
