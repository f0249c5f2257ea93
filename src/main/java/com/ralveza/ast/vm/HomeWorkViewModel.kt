/*
 * Pages the saved edit works from the VideoEditDataBase DAO into the base list model, passing the
 * base's pageStart as the page argument. The listener gets onLoaded after an empty refresh or a
 * page that added items. It gets refreshWork when a WorkRefreshEvent arrives, and onPageResume
 * reruns the base refresh.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.list.BaseListViewModel
import com.ralveza.ast.data.db.VideoEditDataBase
import com.ralveza.ast.data.db.entity.VideoEditEntities
import event2.WorkRefreshEvent
import org.greenrobot.eventbus.ThreadMode
import subscribe.EventSubscribe

@Suppress("DEPRECATION")
class HomeWorkViewModel(
    app: Application,
) : BaseListViewModel<VideoEditEntities>(app) {
    var listener: WorkListener? = null

    val loadClearVal = mutableListOf<VideoEditEntities>()

    var clearpage = MutableLiveData(3)


    interface WorkListener {
        fun onLoaded()

        fun refreshWork()
    }

    override suspend fun loadData(): List<VideoEditEntities> {
        return VideoEditDataBase.getInstance().getVideoEditDao().loadPage(pageStart)
    }

    /**
     * Removes the row from the database only and does not touch the items already loaded into this
     * model.
     */
    suspend fun delete(item: VideoEditEntities) {
        VideoEditDataBase.getInstance().getVideoEditDao().delete(item)
    }

    override fun onRefreshSuccess(items: List<VideoEditEntities>, isEmpty: Boolean) {
        super.onRefreshSuccess(items, isEmpty)
        if (isEmpty) {
            listener?.let {
                it.onLoaded()
            }
        }
    }

    override fun onLoadMoreSuccess(items: List<VideoEditEntities>, isAdd: Boolean) {
        super.onLoadMoreSuccess(items, isAdd)
        if (isAdd) {
            listener?.let {
                it.onLoaded()
            }
        }
    }

    /** The page came back to the front (e.g. from the picker or the editor): reload the works. */
    fun onPageResume() {
        refresh()
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so the listener may touch views directly.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun loadWorkDatarefresh(refershworkdata: WorkRefreshEvent) {
        listener?.refreshWork()
    }
}
