package drama

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel
import logging.AppLog

/** Puts the dramas the SDK answers into the review theatre's list. */
class DramaListCallback(private val viewModel: AuditTheaterViewModel) : IDJXService.IDJXCallback<List<DJXDrama>> {
    override fun onSuccess(data: List<DJXDrama>) = viewModel.dramaList.postValue(data)

    override fun onError(code: Int, msg: String?) = AppLog.error("drama list: $code $msg")
}
