/*
 * Holds a lazily built ExoPlayer and a process-wide SimpleCache for playback. The player is
 * created on the first read of player and attaches whichever listener is set at that moment. So
 * listener must be assigned before that first read, or it is never added.
 */
package com.belnevel.shisy.util

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import java.io.File

class PlayerHolder(context: Context) {
    @JvmField
    var listener: Player.Listener? = null

    @JvmField
    val playerLazy = lazy {
        val player = ExoPlayer.Builder(context).build()
        // The video is scaled to fit its view.
        player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT

        val listener = this.listener
        listener?.let {
            player.addListener(it)
        }
        player
    }

    @JvmField
    val cacheLazy = lazy { cache(context) }

    val player: ExoPlayer get() = playerLazy.value

    companion object {
        /**
         * This cache is shared through the companion by all holders. The first caller's cacheDir
         * fixes the folder, and least-recently-used entries are evicted once the cache grows past
         * 256 MiB.
         */
        private var cache: SimpleCache? = null

        /** One cache per folder in a process, shared by every preview. */
        @Synchronized
        private fun cache(context: Context): SimpleCache = cache ?: SimpleCache(
            File(context.cacheDir, "player"), LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        ).also { cache = it }
    }
}
