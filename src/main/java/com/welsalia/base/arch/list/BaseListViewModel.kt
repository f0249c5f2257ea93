package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import com.welsalia.base.arch.BaseViewModel

/**
 * A paged list: [refresh] loads the first page into [dataList], [loadMore] appends the next.
 * [pageStart] is the page the next [loadData] call loads.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val dataList = MutableLiveData<List<T>>(emptyList())

    var pageStart = 0

    abstract suspend fun loadData(): List<T>

    /** The refresh still running, if any. */
    private var refreshJob: Job? = null

    /** The load-more still running, if any. */
    private var loadMoreJob: Job? = null

    /**
     * A refresh started while another runs replaces it: [loadData] reads [pageStart] off the main
     * thread, so an older refresh ending first would set it to 1 and this one load page 1.
     */
    /** Whether a refresh still runs. */
    val isLoading: Boolean
        get() = refreshJob?.isActive == true

    fun refresh() {
        refreshJob?.cancel()
        loadMoreJob?.cancel()
        pageStart = 0
        refreshJob = execute { loadData() }.onSuccess {
            onRefreshSuccess(it, it.isEmpty())
        }.onError {
            // A failed load keeps the list and gives it again, so the page ends its refresh.
            dataList.value = dataList.value
        }.job
    }

    fun loadMore() {
        loadMoreJob = execute { loadData() }.onSuccess {
            onLoadMoreSuccess(it, it.isNotEmpty())
        }.onError {
            // Given again, the list lets the page ask for the next page once more.
            dataList.value = dataList.value
        }.job
    }

    open fun reload() {
        refresh()
    }

    open fun initLoadMore() {
    }

    open fun onRefreshSuccess(items: List<T>, isEmpty: Boolean) {
        dataList.value = items
        pageStart = 1
    }

    open fun onLoadMoreSuccess(items: List<T>, isAdd: Boolean) {
        if (isAdd) {
            dataList.value = dataList.value.orEmpty() + items
            pageStart++
        }
    }
}
