/*
 * Loads local videos for RxJava: subscribe queries the media store for name, path, size and
 * duration, sorted by date added descending, turns each row into a LocalVideoModel and emits the
 * whole list in one onNext before onComplete.
 */
package com.ralveza.ast.utils

import android.content.Context
import android.provider.MediaStore
import com.ralveza.ast.data.bean.LocalVideoModel
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Emits the device's videos (newest first) from the media store as one list, then completes.
 */
class LocalVideoSource(private val context: Context) : ObservableOnSubscribe<ArrayList<LocalVideoModel>> {

    override fun subscribe(emitter: ObservableEmitter<ArrayList<LocalVideoModel>>) {
        val list = ArrayList<LocalVideoModel>()
        // The order here fixes the cursor indexes 0 to 3 read below.
        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION
        )
        // The query blocks on whatever thread subscribes.
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                list.add(
                    LocalVideoModel(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getLong(2),
                        cursor.getLong(3)
                    )
                )
            }
        }
        // Emitted even when empty, including when the query returns null.
        emitter.onNext(list)
        emitter.onComplete()
    }
}
