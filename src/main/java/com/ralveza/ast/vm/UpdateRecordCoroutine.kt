/*
 * Copies title, content and time from the bean onto the stored record with the same currentTime,
 * then saves the list as Moshi JSON under "sp_record".
 */
package com.ralveza.ast.vm

import android.content.Context
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.utils.VideoRecordStore
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

fun updateRecord(context: Context, bean: RecordBean) {
    val currentList = VideoRecordStore.loadRecords(context)
    // With no match, the unchanged list is still written back; only the first matching record is
    // updated.
    currentList.find { it.currentTime == bean.currentTime }?.let {
        it.apply {
            title = bean.title
            content = bean.content
            time = bean.time
        }
    }

    val json =
        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(currentList)
    val preferences = VideoRecordStore.getPreferences(context).edit()
    preferences.putString("sp_record", json).apply()
}
