/*
 * Suspend loader that fetches the "hot" tag's resource list through the view model's api and
 * returns at most six videos.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi

/**
 * 首页-最热-视频列表
 */
class HotLoader(private val viewModel: IndexViewModel) : suspend () -> List<VideoRes> {

    override suspend fun invoke(): List<VideoRes> {
       // The !! throws when codesByName lacks "hot"; take(6) returns the whole list if it is
       // shorter.
       val repData = viewModel.api.getTagResourceList(
            TagApi.TagCodes.codesByName["hot"]!!
        )
        return repData.data.take(6)
    }

}
