/*
 * Feeds the base list model with every record VideoRecordStore loads, in the order it returns
 * them, with no paging of its own.
 */
package com.ralveza.ast.vm

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.utils.VideoRecordStore

@Suppress("DEPRECATION")
class RecordVm(
    app: Application,
) : AhzyListViewModel<RecordBean>(app) {

    override suspend fun loadData(): MutableList<RecordBean> {
        return VideoRecordStore.loadRecords(app)
    }

}
