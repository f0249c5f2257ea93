/*
 * Run when permission is denied; it toasts that video upload cannot be used.
 */
package com.ralveza.ast.fragment

import app.util2.ToastHelper

class VideoUploadPermissionDeniedAction(
    private val fragment: CreateFragment
) : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(fragment, "未获得权限，无法使用视频上传功能")
    }
}
