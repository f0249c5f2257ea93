// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here). Call
// init(context) once (the Application); service() then answers from the catalogue
// res/raw/djx_catalogue.json and the user's state, and factory() makes the feed and detail widgets.
package com.bytedance.sdk.djx

import android.content.Context
import com.bytedance.sdk.djx.core.DJXStore
import com.bytedance.sdk.djx.core.DJXDrawFragment
import com.bytedance.sdk.djx.core.business.budrama.detail.a_2
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

/**
 * In this stub, service() answers on the calling thread from the app's raw catalogue and
 * SharedPreferences, failing with code -1 before init(context), whereas the DJX SDK loads dramas
 * from its server; factory() gives text-only fragments, not video players.
 */
object DJXSdk {

    @JvmStatic
    fun init(context: Context) = DJXStore.init(context)

    @JvmStatic
    fun service(): IDJXService = Service

    @JvmStatic
    fun factory(): IDJXWidgetFactory = Factory

    private object Service : IDJXService {

        private fun <T> answer(callback: IDJXService.IDJXCallback<T>, page: Int = 1, count: Int = 1, data: () -> T) {
            when {
                !DJXStore.isReady -> callback.onError(-1, "DJXSdk.init was not called")
                page < 1 || count < 1 -> callback.onError(-2, "page and count must be positive")
                else -> callback.onSuccess(data())
            }
        }

        override fun requestDrama(ids: List<Long>, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
            answer(callback) { ids.mapNotNull { DJXStore.drama(it) } }

        override fun getFavorList(page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
            answer(callback, page, count) { DJXStore.page(DJXStore.favorIds(), page, count).mapNotNull { DJXStore.drama(it) } }

        override fun clearDramaHistory(callback: IDJXService.IDJXCallback<Boolean>) =
            answer(callback) { DJXStore.clearHistory(); true }

        override fun getDramaHistory(page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>) =
            answer(callback, page, count) { DJXStore.page(DJXStore.history(), page, count).mapNotNull { DJXStore.drama(it.first) } }

        override fun requestDramaCategoryList(callback: IDJXService.IDJXCallback<List<String>>) =
            answer(callback) { DJXStore.entries().map { it.category }.distinct() }

        override fun requestDramaByCategory(
            category: String, page: Int, count: Int, callback: IDJXService.IDJXCallback<List<DJXDrama>>
        ) = answer(callback, page, count) {
            DJXStore.page(DJXStore.entries().filter { it.category == category }, page, count).mapNotNull { DJXStore.drama(it.id) }
        }
    }

    private object Factory : IDJXWidgetFactory {
        override fun createDraw(params: DJXWidgetDrawParams): IDJXWidget {
            val fragment = DJXDrawFragment()
            fragment.params = params
            return fragment
        }

        override fun createDramaDetail(params: DJXWidgetDramaDetailParams): IDJXDramaDetailWidget {
            val fragment = a_2()
            fragment.params = params
            return fragment
        }
    }
}
