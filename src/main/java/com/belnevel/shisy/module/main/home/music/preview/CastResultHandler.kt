/*
 * Callback for a cast result: it restores the view model's normal state, shows a success or
 * failure toast, and on success saves the media resource in a coroutine.
 */
package com.belnevel.shisy.module.main.home.music.preview

import app.util2.ToastHelper
import kotlinx.coroutines.launch

class CastResultHandler(private val viewModel: MusicPreviewViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        viewModel.setStateNormal()
        ToastHelper.showToast(viewModel.app, if (isSuccess) "投屏成功" else "投屏失败")
        if (isSuccess) {
            viewModel.launch {
                viewModel.mediaResource?.save()
            }
        }

    }
}
