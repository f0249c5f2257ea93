/*
 * Saves the current analysis result as a VideoEditEntities row in the local video edit database.
 * The row stores the video part serialised to JSON and is dated with today's date. A
 * WorkRefreshEvent is then posted on the event bus.
 */
package com.ralveza.ast.fragment

import com.google.gson.Gson
import com.ralveza.ast.data.db.VideoEditDataBase
import com.ralveza.ast.data.db.entity.VideoEditEntities
import com.ralveza.ast.utils.DateFormatUtils
import event2.WorkRefreshEvent
import eventbus.EventBusProvider
import logging.AppLog

class SaveVideoEntityAction(
    private val fragment: AnalysisVideoFragment
) {
    suspend operator fun invoke() {
        // The title is passed for two fields and the url for another. The date is the current time
        // formatted as year-month-day.
        val bean =
            VideoEditEntities(
                null,
                fragment.mViewModel.analysisResult!!.content.title,
                fragment.mViewModel.analysisResult!!.content.title,
                fragment.mViewModel.analysisResult!!.content.url,
                "",
                DateFormatUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"),
                0,
                1920
            )

        val gson = Gson()
        // The video part is serialised twice: once into the entity and once for the debug log
        // below.
        bean.videoJsonResult = gson.toJson(fragment.mViewModel.analysisResult!!.content.video)
        AppLog.tag("视频名称")
        AppLog.debug(gson.toJson(fragment.mViewModel.analysisResult!!.content.video))
        VideoEditDataBase.getInstance().getVideoEditDao().insert(bean)
        // The event is posted only after the insert returns, so receivers can already find the new
        // row.
        EventBusProvider.getInstance().post(WorkRefreshEvent())
    }
}
