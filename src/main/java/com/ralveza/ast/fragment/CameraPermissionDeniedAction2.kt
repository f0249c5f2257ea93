/*
 * Run when camera permission is denied; it toasts that photos cannot be taken.
 */
package com.ralveza.ast.fragment

import app.util2.ToastHelper

class CameraPermissionDeniedAction2(
    private val fragment: HomeDraftsFragment
) : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(fragment, "未获得权限,无法拍照")
    }
}
