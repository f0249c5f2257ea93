/*
 * Deletes a record from persistent storage by loading the stored list, removing entries that
 * RecordTimeFilter matches for the given record, and writing the remainder back as JSON under
 * "sp_record".
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.utils.RecordTimeFilter
import com.ralveza.ast.utils.VideoRecordStore
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

class RecordDeleteSaver(
    private val vm: RecordVm,
    private val record: RecordBean,
) {
    suspend fun save() {
        val context = vm.app
        val records = VideoRecordStore.loadRecords(context)
        records.removeIf(RecordTimeFilter(record))
        // Because apply() commits asynchronously, save can return before the new list reaches
        // disk.
        VideoRecordStore.getPreferences(context).edit()
            .putString(
                "sp_record",
                KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(records)
            )
            .apply()
    }
}
