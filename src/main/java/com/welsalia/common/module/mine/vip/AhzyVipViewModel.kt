package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.CoroutineContext

/**
 * The VIP page's state: the goods loaded for it from the framework's server and the chosen payment
 * channel. Coroutines
 * launched on it end when the view model is cleared.
 */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app), CoroutineScope {

    /** One row of the goods list. */
    class GoodItem(val goodInfo: GoodInfo)

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    var mGoodList: List<GoodItem>? = null

    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    /** Reads the goods into [mGoodList]; [onFinish] tells whether any came. */
    fun loadGoodList(onFinish: (Boolean) -> Unit) {
        launch {
            val goods = try {
                withContext(Dispatchers.IO) {
                    KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).goods(getApplication<Application>().packageName)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            mGoodList = goods.map { GoodItem(it) }
            onFinish(goods.isNotEmpty())
        }
    }

    fun onClickSelectPayChannel(payChannel: PayChannel) {
        oPayChannel.value = payChannel
    }
}
