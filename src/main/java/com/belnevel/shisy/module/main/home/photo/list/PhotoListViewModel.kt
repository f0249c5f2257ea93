package com.belnevel.shisy.module.main.home.photo.list

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.belnevel.shisy.common.MediaRepository
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.base.MYBaseListViewModel

class PhotoListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel(app) {
    val stateLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is false when the bundle has no is_history key.
     */
    val isHistory = bundle.getBoolean("is_history")

    /**
     * This loads type 1, the same type the list passes to castMedia, using the base page counter:
     * the cast history in history mode, else the photos on the phone.
     */
    override suspend fun loadData(): List<MediaResourceEntity> {
        return MediaRepository.query(
            1,
            page,
            isHistory
        )
    }
}
