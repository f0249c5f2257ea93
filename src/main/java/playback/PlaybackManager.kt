package playback

import com.video.player.lib.view.VideoPlayerTrackView

/**
 * The one player that plays at a time: the last one started. Pages pass their lifecycle on to it;
 * [setActive] false lets it pause with its page, true keeps it playing in the background.
 */
class PlaybackManager private constructor() {

    private var player: VideoPlayerTrackView? = null

    private var active = true

    fun attach(player: VideoPlayerTrackView) {
        if (this.player !== player) this.player?.release()
        this.player = player
    }

    /** Stops and forgets the current player. */
    fun reset() {
        player?.release()
        player = null
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun onPause() {
        if (!active) player?.pause()
    }

    fun onResume() {
        player?.resume()
    }

    fun onDestroy() = reset()

    companion object {
        private val INSTANCE = PlaybackManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
