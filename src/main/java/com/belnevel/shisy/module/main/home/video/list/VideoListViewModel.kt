package com.belnevel.shisy.module.main.home.video.list

import android.app.Application
import android.os.Bundle
import com.belnevel.shisy.common.MediaRepository
import com.belnevel.shisy.module.base.MYBaseListViewModel

class VideoListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel(app) {
    /**
     * An absent "is_history" key reads as false, which selects non-history mode.
     */
    val isHistory = bundle.getBoolean("is_history")

    /**
     * Each call loads one page, chosen by the inherited page counter.
     */
    override suspend fun loadItems() = MediaRepository.queryMedia(3, page)

    override fun onRefreshed(items: kotlin.collections.List<Any?>, clear: Boolean) {
        super.onRefreshed(items, clear)
    }

    override fun onAppended(items: kotlin.collections.List<Any?>, clear: Boolean) {
        super.onAppended(items, clear)
    }


}
