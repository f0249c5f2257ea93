/*
 * Holds the form state for adding a record: editable content, date and note as LiveData, plus an
 * optional record read from the bundle under "record".
 */
package com.ralveza.ast.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.utils.DateFormatUtils

class AddRecordVm(app: Application, bundle: Bundle) : BaseViewModel(app) {
    val content = MutableLiveData("")
    /**
     * Starts at today's date.
     */
    val date = MutableLiveData(
        DateFormatUtils.formatDate(
            System.currentTimeMillis(),
            "yyyy-MM-dd"
        )
    )
    val note = MutableLiveData("")
    val record = bundle.getParcelable<RecordBean?>("record")
}
