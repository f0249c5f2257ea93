/*
 * Holds the novel search state that the fragment observes, loading hot words and books from
 * NovelSource on the IO dispatcher inside viewModelScope. Each search cancels the one still
 * running, so a slower earlier key cannot overwrite a later key's results. A successful search
 * clears failed, and any other exception sets it.
 */
package com.draririo.wuguofreeshortplays.ui.novel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Novel search: the hot words and the books matching a key. */
class SearchNovelViewModel(app: Application) : AndroidViewModel(app) {

    val hotWords = MutableLiveData<List<String>>(emptyList())

    /** Null until a search has answered. */
    val results = MutableLiveData<List<NovelBook>?>()

    val failed = MutableLiveData(false)

    private var searchJob: Job? = null

    fun loadHotWords() {
        viewModelScope.launch {
            try {
                hotWords.value = withContext(Dispatchers.IO) { NovelSource.hotWords() }
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }

    fun search(key: String) {
        // A blank key starts nothing and leaves any running search alone.
        if (key.isBlank()) {
            return
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                results.value = withContext(Dispatchers.IO) { NovelSource.search(key.trim()) }
                failed.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed.value = true
            }
        }
    }
}
