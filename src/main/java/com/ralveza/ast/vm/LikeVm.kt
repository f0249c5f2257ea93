/*
 * Lists the stored videos from VideoRecordStore that are liked or collected, chosen by the type
 * int read from the creating Bundle.
 */
package com.ralveza.ast.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyListViewModel
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.utils.VideoRecordStore

@Suppress("DEPRECATION")
class LikeVm(
    app: Application, bundle: Bundle,
) : AhzyListViewModel<VideoRes>(app) {

    /**
     * A missing "type" key defaults to 0, the liked list.
     */
    private val typeData = MutableLiveData(bundle.getInt("type", 0))
    val type: MutableLiveData<Int> get() = typeData

    override suspend fun loadData(
    ): MutableList<VideoRes> {
        val videos: MutableList<VideoRes> = ArrayList<VideoRes>()
        // Type 0 keeps isLike videos; any other value, including a null LiveData value, keeps
        // isCollect videos, e.g. type 1 returns only collected ones.
        if (typeData.value != null && typeData.value!! == 0) {
            for (video in VideoRecordStore.loadVideos(
                app
            )) {
                if (video.isLike) videos.add(video)
            }
        }else{
            for (video in VideoRecordStore.loadVideos(
                app
            )) {
                if (video.isCollect) videos.add(video)
            }
        }
        return videos
    }


}
