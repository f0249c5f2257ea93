/*
 * Builds the ContentValues for inserting a saved MP4 into the media store under DCIM/<package
 * name>, marked pending.
 */
package com.ralveza.ast.utils

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/** The media-store row of a video saved to the gallery (pending until its bytes are written). */
object MediaContentValues {
    @JvmStatic
    fun create(context: Context, file: File, time: Long): ContentValues = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        // time is in milliseconds and these columns take seconds: 12,345,678 ms is stored as
        // 12,345.
        put(MediaStore.Video.Media.DATE_ADDED, time / 1000)
        put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000)
        put(MediaStore.Video.Media.SIZE, file.length())
        put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.packageName)
        // 1 keeps the row hidden from other apps until the caller clears it.
        put(MediaStore.Video.Media.IS_PENDING, 1)
    }
}
