package com.draririo.wuguofreeshortplays.ui.novel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The novel list: the book source's books, a page at a time. */
class NovelListViewModel(app: Application) : AndroidViewModel(app) {

    val books = MutableLiveData<List<NovelBook>>(emptyList())

    /** Set when a page could not be read. */
    val failed = MutableLiveData(false)

    private var page = 0

    private var end = false

    private var loading = false

    /** Reads the next page, unless the last one was short. */
    fun loadMore() {
        if (end || loading) {
            return
        }
        loading = true
        viewModelScope.launch {
            try {
                val more = withContext(Dispatchers.IO) { NovelSource.list(page + 1, PAGE_SIZE) }
                page++
                end = more.size < PAGE_SIZE
                books.value = books.value.orEmpty() + more
                failed.value = false
            } catch (e: Exception) {
                failed.value = true
            } finally {
                loading = false
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
