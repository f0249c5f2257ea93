package com.draririo.wuguofreeshortplays.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

/** The mine pages: recently watched dramas and the page's switch. */
class MineViewModel : ViewModel() {
    val dramaList = MutableLiveData<List<DJXDrama>>()

    /** The switch as the user set it. */
    val switchState = MutableLiveData<Boolean?>()

    /** Whether the switch is on, as the second mine page shows it. */
    val enabled = MutableLiveData<Boolean>()

    fun load() {
        DJXSdk.service().getDramaHistory(1, 20, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>) = dramaList.postValue(data)

            override fun onError(code: Int, msg: String?) = logging.AppLog.error("mine: $code $msg")
        })
    }
}
