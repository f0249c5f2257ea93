package com.belnevel.shisy.module.main.home.video.list

import android.app.Application
import android.os.Bundle
import com.belnevel.shisy.common.MediaRepository
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.base.MYBaseListViewModel

class VideoListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel(app) {
    /**
     * An absent "is_history" key reads as false, which selects non-history mode.
     */
    val isHistory = bundle.getBoolean("is_history")

    /**
     * Each call loads one page of type 2 (what the list casts), chosen by the inherited page
     * counter: the cast history in history mode, else the videos on the phone.
     */
    override suspend fun loadData() = MediaRepository.query(2, page, isHistory)

    override fun onRefreshSuccess(items: kotlin.collections.List<MediaResourceEntity>, clear: Boolean) {
        super.onRefreshSuccess(items, clear)
    }

    override fun onLoadMoreSuccess(items: kotlin.collections.List<MediaResourceEntity>, clear: Boolean) {
        super.onLoadMoreSuccess(items, clear)
    }


}
