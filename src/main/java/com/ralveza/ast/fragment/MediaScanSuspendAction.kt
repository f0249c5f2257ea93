/*
 * After an analysed video is saved, asks the system media scanner to index its file, confirms with
 * a toast and closes the host activity.
 */
package com.ralveza.ast.fragment

import android.content.Intent
import android.net.Uri
import app.util2.ToastHelper
import java.io.File

class MediaScanSuspendAction(
    private val fragment: AnalysisVideoFragment
) {
    suspend operator fun invoke() {
        // Both analysisResult and its content url must be non-null here, or the non-null
        // assertions throw.
        val uri = Uri.fromFile(File(fragment.mViewModel.analysisResult!!.content.url!!))
        // Notify the gallery about the saved file
        fragment.activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        ToastHelper.showToast(fragment, "保存成功")
        fragment.activity?.finish()
    }
}
