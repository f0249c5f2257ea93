/*
 * Holds the preview state for one media resource read from the fragment's argument bundle: title,
 * path, duration, the playing flag and the playback position. It also starts a cast whose result
 * goes to CastResultHandler.
 */
package com.belnevel.shisy.module.main.home.music.preview

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.base.MYBaseViewModel

class MusicPreviewViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {
    /**
     * Null when the bundle lacks "media_resource", and then title, filePath and duration are null
     * too.
     */
    val mediaResource = bundle.getParcelable<MediaResourceEntity>("media_resource")
    val title = mediaResource?.title
    val filePath = mediaResource?.path
    val duration = mediaResource?.duration

    val isPlaying = MutableLiveData(false)

    /**
     * 播放进度
     */
    val progress = MutableLiveData(0)

    /** 投屏这首音乐 */
    fun cast() {
        setStateLoading("投屏中...")
        CastManager.castMedia(filePath, 3, CastResultHandler(this))
    }
}
