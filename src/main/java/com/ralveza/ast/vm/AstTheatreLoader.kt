/*
 * Fetches the tag list for every key in AstTheatreViewModel.sourceKeys concurrently and returns
 * all the results merged into one list.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class AstTheatreLoader(private val viewModel: AstTheatreViewModel) : suspend () -> List<VideoRes> {
    override suspend operator fun invoke(): List<VideoRes> {
        val finalVideoList = mutableListOf<VideoRes>()

        // 使用 coroutineScope 确保所有任务完成后再返回结果
        coroutineScope {

            // 创建每个标签的任务并并发执行
            val tasks = AstTheatreViewModel.sourceKeys.map { hashID ->
                async {
                    viewModel.api.getTagResourceList(hashID).data
                }
            }

            // 等待所有请求完成
            val results = tasks.awaitAll()

            // 合并所有结果
            results.forEach { videoList ->
                finalVideoList.addAll(videoList)
            }
        }
        return finalVideoList
    }
}
