/*
 * Holds the title, content, keyword and status of a push assistant screen as LiveData for the
 * view.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

@Suppress("UNCHECKED_CAST")
class PushAssistantViewModel(
    app: Application,
) : BaseViewModel(app) {
    val titleData = MutableLiveData("")

    // 处理状态，此状态不允许直接更新，请采用PushAssistantViewModel.postStatus
    val statusData = MutableLiveData(0)

    var keyword = ""

    val contentData = MutableLiveData("")

    fun postStatus(status: Int) = postStatus(this, status)

    companion object {
        @JvmStatic
        fun postStatus(model: PushAssistantViewModel, status: Int) {
            // A request for status 1 is dropped once the current status is above 1, e.g. a current
            // 2 stays 2; every other status is always posted.
            if (status == 1) {
                if (model.statusData.value!! > 1) return
            }
            model.statusData.postValue(status)
        }
    }
}
