package com.draririo.wuguofreeshortplays.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.djx.model.DJXDrama

/** The review-mode theatre: a fixed set of dramas. */
class AuditTheaterViewModel : ViewModel() {
    val dramaIds: List<Long> = listOf(1001L, 1002L, 1005L, 1006L)

    val dramaList = MutableLiveData<List<DJXDrama>>()

    /** True once the page is shown; true asks for the dramas of [dramaIds]. */
    val loadDramas = MutableLiveData<Boolean>()
}
