/*
 * Resolves a category from the saved position, exposes its resources as saved-state LiveData, and
 * starts one fetch in viewModelScope at construction to fill it.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AstClazzViewModel(app: Application, savedStateHandle: SavedStateHandle, api: TagApi) :
    BaseViewModel(app) {

    companion object {
        val categories = arrayOf(
            "古代言情" to "5n7Y3bT36dM",
            "现代甜宠" to "ic6krKdqaQG",
            "侠客江湖" to "YGAx2ZRMjtB",
            "悬疑推理" to "Ft1tIA2hJKl",
            "?" to "DmXgS2oxDMH",
            "??" to "gZf5jaxeN9m",
            "???" to "fHWOg9XJucf",
        )
    }
    val categoryName: String
    val videoId: String
    val videoList: MutableLiveData<List<VideoRes>>

    init {
        // A missing position falls back to 0; any value above 6 throws when indexing categories.
        val position = savedStateHandle.get<Int?>("position") ?: 0
        val pair = categories[position]
        categoryName = pair.first
        videoId = pair.second
        // Backed by the SavedStateHandle, so it starts with any list already stored under
        // "videoList".
        videoList = savedStateHandle.getLiveData("videoList")
        viewModelScope.launch {
            try {
                val data = api.getTagResourceList(videoId).data
                videoList.value = data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Keep the current list when the request fails.
            }
        }
    }

}
