// Stands in for the video player library's track player view (com.video.player.lib, not served):
// a plain VideoView under a title line. play() plays videoPath and makes this the player that
// playback.PlaybackManager pauses, resumes and releases.
package com.video.player.lib.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import playback.PlaybackManager

class VideoPlayerTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The title line over the picture. */
    class TitleView(context: Context) : TextView(context) {
        fun setTitle(title: String?) {
            text = title
        }
    }

    private val videoView = VideoView(context)

    val titleView: TitleView? = TitleView(context)

    var videoPath: String? = null

    var videoTitle: String? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    /** Whether the player may float over other pages: no floating window here. */
    fun setGlobaEnable(enable: Boolean) {
    }

    fun play() {
        val path = videoPath ?: return
        PlaybackManager.getInstance().attach(this)
        videoView.setVideoPath(path)
        videoView.start()
    }

    fun pause() = videoView.pause()

    fun resume() = videoView.start()

    fun release() = videoView.stopPlayback()
}
