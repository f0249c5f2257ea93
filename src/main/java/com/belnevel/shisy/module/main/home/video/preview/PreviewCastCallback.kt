/*
 * Ends a preview cast by clearing the loading state that cast() set, showing a result toast and
 * saving the media only on success.
 */
package com.belnevel.shisy.module.main.home.video.preview

import kotlinx.coroutines.launch
import app.util2.ToastHelper

class PreviewCastCallback(private val viewModel: VideoPreviewViewModel) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        viewModel.setStateNormal()
        ToastHelper.showToast(viewModel.app, if (success) "投屏成功" else "投屏失败")
        if (success) viewModel.launch { viewModel.mediaResource?.save() }
    }
}
