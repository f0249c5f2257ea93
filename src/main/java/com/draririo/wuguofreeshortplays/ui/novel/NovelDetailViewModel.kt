package com.draririo.wuguofreeshortplays.ui.novel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A book's detail with its table of contents, and the chapter being read. */
class NovelDetailViewModel(app: Application) : AndroidViewModel(app) {

    val book = MutableLiveData<NovelBook?>()

    val chapter = MutableLiveData<NovelChapter?>()

    val failed = MutableLiveData(false)

    fun load(id: String) {
        viewModelScope.launch {
            try {
                book.value = withContext(Dispatchers.IO) { NovelSource.detail(id) }
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }

    /** Reads chapter [index] of book [id]; an index outside the contents reads nothing. */
    fun openChapter(id: String, index: Int) {
        val count = book.value?.chapters?.size
        if (index < 0 || (count != null && index >= count)) {
            return
        }
        viewModelScope.launch {
            try {
                chapter.value = withContext(Dispatchers.IO) { NovelSource.chapter(id, index) }
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }
}
