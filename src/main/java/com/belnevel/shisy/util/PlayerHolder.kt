package com.belnevel.shisy.util

import android.content.Context
import androidx.media3.common.q0_2
import androidx.media3.common.x0_2
import androidx.media3.common.y0_2
import cache.CacheConfig
import cache.CacheStore
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.o_2
import com.google.android.exoplayer2.s0_2
import common.Assertions
import common.FileDirs
import media.DataSources
import media.MediaSourceFactory

class PlayerHolder(context: Context) {
    @JvmField
    val listener: s0_2.d? = null

    @JvmField
    val playerLazy = lazy {
        val builder = o_2.b_2(context)
        val cacheConfig = CacheConfig.Builder(context).build()
        // Each setter is guarded so the builder cannot be changed once s is set.
        Assertions.checkState(!builder.s)
        builder.g = x0_2(cacheConfig, 2)

        val renderersFactory = k_2()
        Assertions.checkState(!builder.s)
        builder.f = y0_2(renderersFactory, 2)

        val dataSourceProvider = DataSources.DataSourceProvider()
        val mediaSourceFactory = MediaSourceFactory(context, dataSourceProvider)
        Assertions.checkState(!builder.s)
        builder.e_3 = q0_2(mediaSourceFactory, 2)

        // 构建器只能使用一次
        Assertions.checkState(!builder.s)
        // Marking s before construction means any later reuse of this builder fails the checkState
        // guards.
        builder.s = true
        val player = SimpleExoPlayer(builder)

        val listener = this.listener
        player.v()
        player.v = 1
        player.r(2, 4, 1)

        listener?.let {
            player.e(it)
        }
        player
    }

    @JvmField
    val cacheLazy = lazy {
        CacheStore(context, FileDirs.subDir(context, "player"), CacheConfig.Builder(context).build())
    }

    val player: o_2 get() = playerLazy.value
}
