/*
 * Downloads the video at a VideoEditEntities path into a local folder and reports progress and the
 * outcome through the fragment's loading dialog and toasts. downloadVideo picks the folder for the
 * API level and starts a FileDownloader flow on Dispatchers.IO. DownloadProgressCollector receives
 * the DownloadState values. When the state is Done, it registers the file with the media library.
 * Above API Q, it also moves the file into MediaStore and deletes the private copy.
 */
package com.ralveza.ast.fragment

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.ralveza.ast.data.db.entity.VideoEditEntities
import com.ralveza.ast.utils.MediaContentValues
import com.ralveza.ast.utils.MediaScanCompletedListener
import com.ralveza.ast.utils.StoragePaths
import com.ralveza.ast.utils.download.DownloadErrorHandler
import com.ralveza.ast.utils.download.DownloadState
import com.ralveza.ast.utils.download.FileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import logging.AppLog
import app.util2.ToastHelper
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files

object DownloadVideoCoroutine {

    /**
     * Does nothing when fileEntity.path is null. The file name comes from the current time in
     * milliseconds, as in video_<millis>.mp4, so each call writes a new file.
     */
    suspend fun downloadVideo(
        fileEntity: VideoEditEntities,
        fragment: HomeWorkFragment
    ) {
        fileEntity.path?.let {

            val name: String = "video_" + System.currentTimeMillis() + ".mp4"
            val context = fragment.activity
            // Up to API Q, files go under StoragePaths.mediaSaveDirectory/video. Above Q, they go
            // under the first app-specific external DCIM directory plus vedioclean/video. Only
            // this second branch dereferences the activity, so it throws if the fragment is
            // detached.
            val savePath =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) StoragePaths.mediaSaveDirectory + "/video"
                else ContextCompat.getExternalFilesDirs(
                    context!!,
                    Environment.DIRECTORY_DCIM
                )[0].absolutePath + File.separator + "vedioclean/video"
            val saveDir = File(savePath)
            // The directory must exist before the downloader opens the destination file. The
            // result of mkdirs is not checked.
            if (!saveDir.exists()) saveDir.mkdirs()
            val destinationFile = File(savePath, name)
            // catch handles exceptions from the download itself. DownloadErrorHandler is called
            // with catch's FlowCollector, so anything it emits reaches the same collector. flowOn
            // moves only the upstream work to IO, and collect runs in the caller's context.
            FileDownloader(it, destinationFile).download()
                .catch { e -> DownloadErrorHandler(destinationFile)(this, e) }
                .flowOn(Dispatchers.IO)
                .collect(DownloadProgressCollector(fragment, destinationFile))
        }
    }

    /**
     * Turns each DownloadState into UI feedback for one fragment and one downloaded file. The file
     * is needed so that Done can publish it.
     */
    class DownloadProgressCollector(
        private val fragment: HomeWorkFragment,
        private val file: File
    ) :
        FlowCollector<DownloadState> {

        /**
         * Each UI call is wrapped in try/catch. A detached fragment or a missing dialog only
         * prints a stack trace instead of failing the collection.
         */
        override suspend fun emit(value: DownloadState) {

            when (value) {

                is DownloadState.Progress -> {

                    AppLog.log("下载进度：" + value.value)

                    try {
                        // The text is set through runOnUiThread because emit may run off the main
                        // thread. For example, a value of 42 shows as the download progress label
                        // followed by 42%.
                        fragment.getLoadingDialog().apply {
                            fragment.requireActivity().runOnUiThread {
                                setText(
                                    StringBuilder("下载进度：")
                                        .append(value.value)
                                        .append("%")
                                        .toString()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is DownloadState.Error -> {
                    try {
                        fragment.getLoadingDialog().apply {
                            // Only the Error branch uses dismissNow. Done and the fallback branch
                            // use dismiss.
                            dismissNow()
                        }
                        ToastHelper.show(fragment, "下载错误")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is DownloadState.Done -> {

                    try {
                        fragment.getLoadingDialog().apply {
                            dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Up to API Q, the file already sits in the shared save directory, so a scan
                    // broadcast for its file URI is enough.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        val destPath = file.absoluteFile

                        val uri = Uri.fromFile(destPath)

                        fragment.activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                    } else {//下载的视频移到媒体目录
                        val activity = fragment.activity
                        val filePath = file.absoluteFile.toString()
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // 复制到公共DCIM目录后通知媒体库扫描
                            val dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            val sourceFile = File(filePath)
                            val targetFile = File(dcimDir, activity!!.packageName + File.separator + sourceFile.name)
                            var input: FileInputStream? = null
                            var output: BufferedOutputStream? = null
                            try {
                                input = FileInputStream(sourceFile)
                                output = BufferedOutputStream(FileOutputStream(targetFile))
                                val buffer = ByteArray(1024)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read <= 0) {
                                        break
                                    }
                                    output.write(buffer, 0, read)
                                }
                                MediaScannerConnection.scanFile(
                                    activity,
                                    arrayOf(targetFile.absolutePath),
                                    arrayOf("video/*"),
                                    MediaScanCompletedListener()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    input?.close()
                                    output?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // 写入媒体库后删除私有目录中的文件
                            var pendingUri: Uri? = null
                            try {
                                val contentResolver = activity!!.contentResolver
                                val sourceFile = File(filePath)
                                val values = MediaContentValues.create(activity, sourceFile, System.currentTimeMillis())
                                val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                                pendingUri = uri
                                // The bytes are copied into the MediaStore entry only when the app
                                // targets Q or higher. The private file is deleted only after that
                                // copy returns.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                                    activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q
                                ) {
                                    val outputStream = contentResolver.openOutputStream(uri!!)
                                    try {
                                        Files.copy(sourceFile.toPath(), outputStream)
                                    } finally {
                                        outputStream?.close()
                                    }
                                    sourceFile.delete()
                                }
                                // The values are cleared so that the update changes only
                                // is_pending, setting it to 0 so the entry becomes visible.
                                values.clear()
                                values.put("is_pending", 0)
                                activity.contentResolver.update(uri!!, values, null, null)
                                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The inserted row is removed only while the source file still
                                // exists. Return skips the success toast below.
                                if (File(filePath).exists()) {
                                    pendingUri?.let { pending ->
                                        runCatching { activity?.contentResolver?.delete(pending, null, null) }
                                    }
                                }
                                ToastHelper.show(fragment, "下载错误")
                                return
                            }
                        }
                    }

                    // Reached on every Done path that does not return early, including when the
                    // copy in the pre-Q branch failed and only printed its error.
                    ToastHelper.show(fragment, "已保存至相册")
                }

                else -> {
                    try {
                        fragment.getLoadingDialog().apply {
                            dismiss()
                        }
                        ToastHelper.show(fragment, "下载错误")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }
}
