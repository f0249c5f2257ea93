/*
 * Tells the user by toast that photos can't be taken without the permission.
 */
package com.ralveza.ast.fragment

import app.util2.ToastHelper

class CameraPermissionDeniedAction(
    private val fragment: VideoToAudioFragment
) : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(fragment, "未获得权限,无法拍照")
    }
}
