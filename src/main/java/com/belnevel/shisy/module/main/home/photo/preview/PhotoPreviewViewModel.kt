/*
 * Reads the entity the list put under media_resource and casts its path as type 1;
 * PreviewCastResultCallback clears the loading state that cast sets.
 */
package com.belnevel.shisy.module.main.home.photo.preview

import android.app.Application
import android.os.Bundle
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.belnevel.shisy.module.base.MYBaseViewModel

class PhotoPreviewViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Null if the key is absent, which makes mediaPath null too.
     */
    val mediaResource = bundle.getParcelable<MediaResourceEntity>("media_resource")
    val mediaPath = mediaResource?.path
    val mediaUrl = mediaResource?.path

    /** 投屏这张照片 */
    fun cast() {
        setStateLoading("投屏中...")
        CastManager.castMedia(mediaPath, 1, PreviewCastResultCallback(this))
    }
}
