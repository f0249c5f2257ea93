/*
 * Finishes a cast started from the music list. It is passed to CastManager.castMedia as a
 * (Boolean) -> Unit and reports the outcome with a toast.
 */
package com.belnevel.shisy.module.main.home.music.list

import com.belnevel.shisy.common.MediaRepository
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import app.util2.ToastHelper
import kotlinx.coroutines.launch

class CastResultCallback(
    private val fragment: MusicListFragment,
    private val entity: MediaResourceEntity
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // Clears the loading state that onItemChildClick set, whether or not the cast worked.
        fragment.mViewModel.setStateNormal()
        ToastHelper.show(
            fragment,
            if (success) "投屏成功" else "投屏失败",
        )
        if (success) {
            // Only a successful cast is saved, and the insert runs in a coroutine launched on the
            // fragment.
            fragment.launch { MediaRepository.insert(entity) }
        }
    }
}
