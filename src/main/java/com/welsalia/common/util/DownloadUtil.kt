package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import okhttp3.ResponseBody
import java.io.File

/** App-market openers and the saving of a download to a file. */
object DownloadUtil {

    /** What [saveToFile] reports, on the thread that saves. */
    interface DownloadListener {
        fun onProgress(percent: Int)

        fun onFinish(path: String)

        fun onFail(e: Exception)
    }

    /** Opens this app's page in an installed app market; false when none answers. */
    fun tryOpenMarket(context: Context): Boolean =
        open(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))

    /** Opens this app's page in the Play Store app; false when it is not installed. */
    fun tryOpenStore(context: Context): Boolean = open(
        context,
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
            .setPackage("com.android.vending")
    )

    private fun open(context: Context, intent: Intent): Boolean {
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    /** Writes [body] to [path] (through a part file), reporting progress, the end or the failure. */
    fun saveToFile(context: Context, body: ResponseBody, path: String, listener: DownloadListener) {
        val file = File(path)
        val part = File("$path.part")
        try {
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) listener.onProgress((done * 100 / total).toInt())
                    }
                }
            }
            if (!part.renameTo(file)) throw java.io.IOException("can't write $path")
            listener.onFinish(path)
        } catch (e: Exception) {
            part.delete()
            listener.onFail(e)
        }
    }
}
