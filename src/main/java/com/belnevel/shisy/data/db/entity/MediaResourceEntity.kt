package com.belnevel.shisy.data.db.entity

import android.os.Parcelable
import com.belnevel.shisy.common.MediaRepository
import kotlinx.parcelize.Parcelize

/**
 * 一个本地媒体资源（type 1 照片、2 视频、3 音乐）；投屏成功后保存为投屏历史。
 */
@Parcelize
data class MediaResourceEntity(
    val type: Int,
    val title: String,
    val path: String,
    val duration: Long = 0L,
) : Parcelable {

    /** 记入投屏历史 */
    suspend fun save() = MediaRepository.insert(this)
}
