package com.welsalia.common.module.update

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.welsalia.base.util.InstallUtil
import com.welsalia.common.R
import com.welsalia.common.util.DownloadUtil

/** Shows the APK download's progress on the dialog's confirm button and installs the APK at the end. */
class DownloadProgress(private val dialog: UpdateDialog) : DownloadUtil.DownloadListener {

    private val main = Handler(Looper.getMainLooper())

    override fun onProgress(percent: Int) {
        main.post { dialog.findViewById<TextView>(R.id.updateConfirm).text = "下载中 $percent%" }
    }

    override fun onFinish(path: String) {
        main.post {
            dialog.findViewById<TextView>(R.id.updateConfirm).text = "下载完成"
            InstallUtil.install(dialog.context, path)
        }
    }

    override fun onFail(e: Exception) {
        main.post { resetDownloadState(dialog) }
    }
}

/** After a failed download: the buttons answer again, the confirm button shows its first text. */
fun resetDownloadState(dialog: UpdateDialog) {
    dialog.findViewById<TextView>(R.id.updateCancel).isEnabled = true
    dialog.findViewById<TextView>(R.id.updateConfirm).apply {
        isEnabled = true
        setText(R.string.update_confirm)
    }
}
