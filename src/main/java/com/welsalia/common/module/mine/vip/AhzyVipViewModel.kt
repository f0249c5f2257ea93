package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The VIP page's state: the goods loaded for it and the chosen payment channel. Coroutines
 * launched on it end when the view model is cleared.
 */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app), CoroutineScope {

    /** One row of the goods list. */
    class GoodItem(val goodInfo: GoodInfo)

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    var mGoodList: List<GoodItem>? = null

    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    fun onClickSelectPayChannel(payChannel: PayChannel) {
        oPayChannel.value = payChannel
    }
}
