/*
 * Builds a community feed once. It fetches a resource list for each fixed tag id in parallel,
 * pairs each result with a random nickname and avatar file name, and writes the list to saved
 * state, so a recreated ViewModel reuses it instead of fetching again. The selected video is kept
 * in the same saved state.
 */
package com.ralveza.ast.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.CommunityDataBean
import com.ralveza.ast.data.net.TagApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class AstCommunityViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    api: TagApi
) :
    BaseViewModel(app) {

    companion object {
        /**
         * Item order follows this array, because awaitAll returns results in input order.
         */
        val hashIds = arrayOf(
            "5n7Y3bT36dM",
            "ic6krKdqaQG",
            "YGAx2ZRMjtB",
            "Ft1tIA2hJKl",
            "DmXgS2oxDMH",
            "gZf5jaxeN9m",
            "fHWOg9XJucf"
        )
        val nicknames = arrayOf(
            "小清新",
            "小可爱",
            "小仙女",
            "小鲜肉",
            "小潮男",
            "小公主",
            "小王子",
            "小猫咪",
            "小狗狗",
            "小蛋糕",
            "小甜心",
            "小萝莉",
            "小正太",
            "小霸王",
            "小美女",
            "小帅哥",
            "小天使",
            "小恶魔",
            "小宝贝",
            "小妖精",
            "小骚年",
            "小乖乖",
            "小幸运",
            "小逗比",
            "小霸道",
            "小仙子",
            "小魔女",
            "小魔王",
            "小天才",
            "小机灵鬼",
            "小调皮",
            "小淘气",
            "小咖啡",
            "小奶茶",
            "小冰淇淋",
            "小棉花",
            "小泡泡"
        )

        // assets/avatar 下的头像文件名
        val avatarFiles = GlobalContext.get().get<Context>().assets.list("avatar")!!
    }


    /**
     * The empty default doubles as the not-yet-loaded marker that init checks.
     */
    val dataList = savedStateHandle.getLiveData("dataKey", listOf<CommunityDataBean>())

    val selectedVideo = savedStateHandle.getLiveData<CommunityDataBean?>("selectedVideo")

    init {

        // A failed request leaves the list with the value it already holds.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // A non-empty list means it was restored from saved state, so nothing is fetched.
            if (dataList.value!!.isNotEmpty()) return@launch

            savedStateHandle["dataKey"] = hashIds.map {
                // The requests run concurrently; if any one fails, awaitAll throws and no partial
                // list is stored.
                async { api.getTagResourceList(it) }
            }.awaitAll().map {
                // Nickname and avatar are picked independently for each item, so repeats across
                // items can occur.
                CommunityDataBean(
                    nicknames.random(),
                    avatarFiles.random(),
                    it
                )
            }
        }

    }


}
