package com.ralveza.ast.utils

import android.media.MediaScannerConnection
import android.net.Uri
import logging.AppLog

/** Logs where the media scanner put a saved file. */
class MediaScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        AppLog.debug("扫描完成：$path -> $uri")
    }
}
