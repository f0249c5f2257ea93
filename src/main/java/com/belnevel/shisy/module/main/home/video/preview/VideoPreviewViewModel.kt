/*
 * Holds the entity passed under media_resource and exposes its title and path for the preview.
 * cast() sends that path to CastManager and shows a loading state until PreviewCastCallback clears
 * it.
 */
package com.belnevel.shisy.module.main.home.video.preview

import android.app.Application
import android.os.Bundle
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.base.MYBaseViewModel

class VideoPreviewViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val mediaResource = bundle.getParcelable<MediaResourceEntity>("media_resource")

    val mediaTitle = mediaResource?.title

    val pathOrUri = mediaResource?.path //播放路径

    /** 投屏这个视频 */
    fun cast() {
        setStateLoading("投屏中...")
        CastManager.castMedia(pathOrUri, 2, PreviewCastCallback(this))
    }
}
