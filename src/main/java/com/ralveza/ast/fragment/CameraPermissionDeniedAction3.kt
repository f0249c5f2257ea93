/*
 * Shows a toast telling the user photos can't be taken without permission.
 */
package com.ralveza.ast.fragment

import app.util2.ToastHelper

class CameraPermissionDeniedAction3(
    private val fragment: HomeWorkFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastHelper.showToast(fragment, "未获得权限,无法拍照")
    }
}
