/*
 * Fetches the drama category names through the DJX SDK service into categories, then selects the
 * first so its dramas load without a tap. select fetches one category's dramas into dramaList.
 * Results are posted because postValue works from any thread. Errors are only logged and leave
 * both lists as they were.
 */
package com.draririo.wuguofreeshortplays.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama

/** The theatre: the categories and the dramas of the chosen one. */
class TheaterViewModel : ViewModel() {
    val categories = MutableLiveData<List<String>>()

    val dramaList = MutableLiveData<List<DJXDrama>>()

    fun loadCategories() {
        DJXSdk.service().requestDramaCategoryList(object : IDJXService.IDJXCallback<List<String>> {
            override fun onSuccess(data: List<String>) {
                categories.postValue(data)
                // An empty category list selects nothing.
                data.firstOrNull()?.let { select(it) }
            }

            override fun onError(code: Int, msg: String?) = logging.AppLog.error("theater: $code $msg")
        })
    }

    fun select(category: String) {
        DJXSdk.service().requestDramaByCategory(category, 1, 60, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>) = dramaList.postValue(data)

            override fun onError(code: Int, msg: String?) = logging.AppLog.error("theater: $code $msg")
        })
    }
}
