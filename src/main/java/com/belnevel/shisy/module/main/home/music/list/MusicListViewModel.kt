package com.belnevel.shisy.module.main.home.music.list

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.belnevel.shisy.common.MediaRepository
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.base.MYBaseListViewModel

class MusicListViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseListViewModel(app) {

    /** true = 历史投屏列表 */
    val isHistory: Boolean = bundle.getBoolean("is_history")

    private val enableSwitch = MutableLiveData(false)

    /**
     * Each call loads only the page given by the base class's current page value, of type 3 (what
     * the list casts): the cast history in history mode, else the music on the phone.
     */
    override suspend fun loadData(): List<MediaResourceEntity> =
        MediaRepository.query(3, page, isHistory)

}
