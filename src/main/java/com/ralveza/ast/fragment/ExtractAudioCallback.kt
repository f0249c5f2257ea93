/*
 * Failure callback for audio extraction. It dismisses the loading dialog, logs the error code,
 * shows a toast on the main dispatcher, and finishes the host activity.
 */
package com.ralveza.ast.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import app.util2.ToastHelper

class ExtractAudioCallback(
    private val fragment: VideoToAudioFragment,
    outputAudioName: String,
    inSourceUri: String
) {

    fun onExtractFailed(errorCode: Int) {
        val loadingDialog by fragment.dialogLazy
        loadingDialog.dismiss()
        AppLog.instance.log("ExtractAudio onFail : $errorCode")
        // The toast for 1006 says the file already exists; any other code is shown in the toast
        // text.
        if (errorCode == 1006) {
            fragment.launch(Dispatchers.Main) {
                ToastHelper.showToast(fragment, "文件已存在,请重新选择~")
            }
        } else {
            fragment.launch(Dispatchers.Main) {
                ToastHelper.showToast(fragment, "音频提取失败, errCode :$errorCode")
            }
        }
        fragment.activity?.finish()
    }
}
