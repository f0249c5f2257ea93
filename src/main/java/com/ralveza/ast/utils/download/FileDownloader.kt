/*
 * Downloads one URL into a local file as a cold flow of DownloadState values. Each collection
 * builds a new OkHttp client and runs the call synchronously, and a non-success status throws
 * IOException. The body is copied in 8 KB chunks, throttled Progress states are emitted along the
 * way, and Done follows.
 */
package com.ralveza.ast.utils.download

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileDownloader(private val url: String, private val file: File) {

    fun download(): Flow<DownloadState> =
        flow {
            val request: Request = Request.Builder()
                .url(url)
                .get()
                .build()
            val client: OkHttpClient = OkHttpClient.Builder()
                .build()
            client.newCall(request).execute().use { response: Response ->
            if (!response.isSuccessful) throw IOException("$response")
            val body = response.body()!!
            val contentLength = body.contentLength()
            FileOutputStream(file).use { os ->
                var bytesCopied = 0L
                var previousProgress = 0L
                val input = body.byteStream()
                val size = 1024 * 8
                val buf = ByteArray(size)
                var bytes = input.read(buf)
                while (bytes >= 0) {
                    os.write(buf, 0, bytes)
                    bytesCopied += bytes
                    bytes = input.read(buf)
                    // Integer math truncates the percent: for a 1000-byte body, 60 bytes gives 6.
                    // When the length is unknown (0 or -1), progress stays at previousProgress, so
                    // no Progress is emitted.
                    val progress = if (contentLength > 0) bytesCopied * 100 / contentLength else previousProgress
                    // Report progress only once it has moved by more than 5 percent
                    if (progress - previousProgress > 5) {
                        // Suspends for 100 ms before each report, which also gives cancellation a
                        // point to take effect.
                        delay(100)
                        emit(DownloadState.Progress(progress.toInt()))
                        previousProgress = progress
                    }
                }
            }
            }
            // Emitted only after the output stream is closed, so the file is complete when Done
            // arrives.
            emit(DownloadState.Done(file))
        }
}
