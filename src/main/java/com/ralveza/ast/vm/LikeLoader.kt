/*
 * Suspend loader that fetches the "like" tag's resource list through the view model's api and
 * returns at most its first six videos.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi

/**
 * 首页-猜你喜欢-视频列表
 */
class LikeLoader(private val viewModel: IndexViewModel) : suspend () -> List<VideoRes> {

    override suspend fun invoke(): List<VideoRes> {
     // The !! throws when codesByName has no "like" entry, so the call never goes out.
     val repData = viewModel.api.getTagResourceList(
            TagApi.TagCodes.codesByName["like"]!!
        )
        return repData.data.take(6)
    }

}
