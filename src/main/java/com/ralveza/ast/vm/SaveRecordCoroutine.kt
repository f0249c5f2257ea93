/*
 * Prepends a record to the stored list and writes the whole list back as Moshi JSON under the
 * "sp_record" preference key, replacing the previous value.
 */
package com.ralveza.ast.vm

import android.content.Context
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.utils.VideoRecordStore
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

fun saveRecord(context: Context, bean: RecordBean) {
    val currentList = VideoRecordStore.loadRecords(context)
    currentList.add(0, bean)
    val json =
        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(currentList)
    val preferences = VideoRecordStore.getPreferences(context).edit()
    preferences.putString("sp_record", json).apply()
}
