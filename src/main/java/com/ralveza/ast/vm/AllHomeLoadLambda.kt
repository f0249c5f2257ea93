/*
 * Builds the home video list by fetching the four tag lists in AllHomeViewModel.videoIds one after
 * another and joining them in that order. If the view model's keyword is empty, every video is
 * returned; otherwise the result holds only the first video whose name contains the keyword, and
 * is empty when none matches.
 */
package com.ralveza.ast.vm

import android.text.TextUtils
import com.ralveza.ast.data.bean.VideoRes

class AllHomeLoadLambda(private val viewModel: AllHomeViewModel) {
    suspend operator fun invoke(): List<VideoRes> {
        val finalVideoList = mutableListOf<VideoRes>()

        // 依次请求四次标签资源
        val dayVideo = viewModel.api.getTagResourceList(AllHomeViewModel.videoIds[0]).data
        val seasonalVideo = viewModel.api.getTagResourceList(AllHomeViewModel.videoIds[1]).data
        val tvTheatreVideo = viewModel.api.getTagResourceList(AllHomeViewModel.videoIds[2]).data
        val theatreVideo = viewModel.api.getTagResourceList(AllHomeViewModel.videoIds[3]).data

        // 合并结果
        val allVideos = mutableListOf<VideoRes>().apply {
            addAll(dayVideo)
            addAll(seasonalVideo)
            addAll(tvTheatreVideo)
            addAll(theatreVideo)
        }
        if (allVideos.isNotEmpty()) {
            if (!TextUtils.isEmpty(viewModel.keyword.value)) {
                // 有关键字时只保留第一个名称匹配的视频
                val first = allVideos.firstOrNull { it.name.contains(viewModel.keyword.value!!) }

                if (first!=null) {
                    finalVideoList.add(first)
                }
            } else {
                finalVideoList.addAll(allVideos)
            }
        }
        return finalVideoList
    }
}
