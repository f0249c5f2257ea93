/*
 * Suspend loader that fetches the "dayPush" tag's resource list through the view model's api and
 * returns at most its first three videos.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi

/**
 * 首页-每日推送-视频列表
 */
class DayPushLoader2(private val viewModel: IndexViewModel) : suspend () -> List<VideoRes> {

    override suspend fun invoke(): List<VideoRes> {
     // The !! throws when codesByName has no "dayPush" entry, so the call never goes out.
     val repData =    viewModel.api.getTagResourceList(
            TagApi.TagCodes.codesByName["dayPush"]!!
        )
        return repData.data.take(3)
    }

}
