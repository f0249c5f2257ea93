/*
 * Previews local music. init loads only the first path into the one MediaPlayer and prepares it
 * synchronously; an empty list throws.
 */
package com.belnevel.shisy.common

import android.content.Context
import android.media.MediaPlayer

/**
 * 本地音乐预览播放器：[init] 载入播放列表的第一首，[player] 控制播放、暂停和进度。
 */
class AudioPlayer(private val context: Context) {

    val player = MediaPlayer()

    fun init(paths: List<String>) {
        player.setDataSource(paths.first())
        player.prepare()
    }
}
