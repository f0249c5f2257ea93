/*
 * Finishes a preview cast: clears the loading state, shows a success or failure toast, and on
 * success saves the entity in a coroutine launched through the view model.
 */
package com.belnevel.shisy.module.main.home.photo.preview

import kotlinx.coroutines.launch
import app.util2.ToastHelper

class PreviewCastResultCallback(private val model: PhotoPreviewViewModel) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        model.setStateNormal()
        ToastHelper.showToast(model.app, if (result) "投屏成功" else "投屏失败")
        if (result) {
            model.launch {
                model.mediaResource?.save()
            }
        }
    }
}
