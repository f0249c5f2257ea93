package favor

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.draririo.wuguofreeshortplays.viewmodel.MyFollowViewModel
import logging.AppLog

/** Puts the favourite dramas the SDK answers into the view model's list. */
class FavorListCallback(private val viewModel: MyFollowViewModel) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(data: List<DJXDrama>) = viewModel.dramaList.postValue(data)

    override fun onError(code: Int, msg: String?) = AppLog.error("favor list: $code $msg")
}
