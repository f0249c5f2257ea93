package history

import com.bytedance.sdk.djx.IDJXService
import com.draririo.wuguofreeshortplays.viewmodel.DramaHistoryViewModel
import logging.AppLog

/** Empties the shown history once the SDK has cleared it. */
class ClearHistoryCallback(private val viewModel: DramaHistoryViewModel) : IDJXService.IDJXCallback<Boolean> {
    override fun onSuccess(data: Boolean) {
        if (data) viewModel.dramaList.postValue(emptyList())
    }

    override fun onError(code: Int, msg: String?) = AppLog.error("clear history: $code $msg")
}
