/*
 * Shows a toast saying the video can't be edited without permission.
 */
package com.ralveza.ast.fragment

import app.util2.ToastHelper

class VideoEditPermissionDeniedAction(
    private val fragment: HomeWorkFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastHelper.showToast(fragment, "未获得权限,无法剪辑视频")
    }
}
