/*
 * Passes video-edit events from the event bus to the attached callback. The screen sets
 * editCallback, and any event that arrives while it is null is dropped.
 */
package com.ralveza.ast.vm

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import annotation.EventSubscribe
import events.EditVideoEvent
import events.EditVideosEvent
import org.greenrobot.eventbus.ThreadMode

class CreateVm(app: Application) : BaseViewModel(app) {

    var editCallback: VideoEditCallback? = null

    interface VideoEditCallback {
        fun onEditVideo(path: String)

        fun onEditVideos(videosJson: String)
    }

    /**
     * ThreadMode.MAIN asks for delivery on the main thread, so the callback can work with the UI
     * directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun editVideo(editVideoEvent: EditVideoEvent) {
        editCallback?.onEditVideo(editVideoEvent.path)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun editVideos(editVideosEvent: EditVideosEvent) {
        editCallback?.onEditVideos(editVideosEvent.videosJson)
    }

    /**
     * Returns true so the base class knows this view model wants event bus delivery.
     */
    override fun isNeedEventBus() = true

}
