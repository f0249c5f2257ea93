/*
 * Loads the drafts list by running LocalVideoSource through an Observable and collecting its
 * emissions into one list with DraftsCollector. Refresh and load-more results go to the base list
 * model first. The listener then gets onLoaded when the base reports an empty refresh or an added
 * page. A DataRefreshEvent from the event bus only forwards to the listener's refreshDrafts, so
 * the host decides how to reload.
 */
package com.ralveza.ast.vm

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel
import com.ralveza.ast.data.bean.LocalVideoModel
import com.ralveza.ast.utils.LocalVideoSource
import event2.DataRefreshEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.ThreadMode
import subscribe.EventSubscribe

/**
 * <pre>
 *     desc   : 首页——草稿 ViewModel
 * </pre>
 */
@Suppress("DEPRECATION")
class HomeDraftsViewModel(
    app: Application,
) : BaseListViewModel<LocalVideoModel>(app) {
    var listener: DraftsListener? = null
    val startPage: Int = 2


    interface DraftsListener {
        fun onLoaded()

        fun refreshDrafts()
    }

    /**
     * blockingForEach waits until the source completes, so the list is full before it is returned;
     * with no emissions the result is an empty list.
     */
    override suspend fun loadData(): List<LocalVideoModel> {
        val list: ArrayList<LocalVideoModel> = ArrayList<LocalVideoModel>()
        Observable.create(
            LocalVideoSource(
                getApplication<Application>()
            )
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .blockingForEach(DraftsCollector(list))
        return list

    }

    override fun onRefreshSuccess(items: List<LocalVideoModel>, isEmpty: Boolean) {
        super.onRefreshSuccess(items, isEmpty)
        if (isEmpty) {
            listener?.onLoaded()
        }
    }

    override fun onLoadMoreSuccess(items: List<LocalVideoModel>, isAdd: Boolean) {
        super.onLoadMoreSuccess(items, isAdd)
        if (isAdd) {
            listener?.onLoaded()
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun loadDatarefresh(datarefersh: DataRefreshEvent) {
        listener?.refreshDrafts()
    }

    override fun reload() {
        super.reload()
    }

    override fun initLoadMore() {
    }


}
