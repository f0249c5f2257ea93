/*
 * Returns at most the first five videos of the "dayPush" tag.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi

class DayPushLoader(private val viewModel: AstTheatreViewModel) : suspend () -> List<VideoRes> {
    override suspend operator fun invoke(): List<VideoRes> {
        // The !! throws if codesByName has no "dayPush" entry.
        val hashId = TagApi.TagCodes.codesByName["dayPush"]!!
        val list = viewModel.api.getTagResourceList(hashId).data.take(5)
        return list
    }
}
