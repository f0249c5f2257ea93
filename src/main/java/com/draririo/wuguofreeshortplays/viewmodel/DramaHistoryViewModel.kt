/*
 * Asks the DJX SDK service for drama history with arguments 1 and 60 and posts the answer to
 * dramaList; postValue works from whichever thread the callback runs on. An error is only logged
 * and leaves dramaList as it was.
 */
package com.draririo.wuguofreeshortplays.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

/** The watch history: dramas, the latest watched first. */
class DramaHistoryViewModel : ViewModel() {
    val dramaList = MutableLiveData<List<DJXDrama>>()

    fun load() {
        DJXSdk.service().getDramaHistory(1, 60, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>) = dramaList.postValue(data)

            override fun onError(code: Int, msg: String?) = logging.AppLog.error("history: $code $msg")
        })
    }
}
