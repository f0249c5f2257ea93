package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.Date

class AstPushViewModel(app: Application, savedStateHandle: SavedStateHandle, api: TagApi) :
    BaseViewModel(app) {

    val dayPushList = savedStateHandle.getLiveData<List<VideoRes>>("dayPush")

    val createdAt = Date()

    /**
     * Starts at 0 unless a saved position is restored.
     */
    val currentPosition = savedStateHandle.getLiveData("currentPosition", 0)

    /**
     * Updates from whichever changes: the list or the selected position.
     */
    val currentVideo = MediatorLiveData<VideoRes>().apply {
        addSource(dayPushList) {
            // Yields null if currentPosition is not a valid index into the newly loaded list.
            value = it.getOrNull(currentPosition.value!!)
        }

        addSource(currentPosition) {
            // Yields null until the list has loaded.
            value = dayPushList.value?.get(it)
        }
    }

    init {
        // A failed request leaves the list with the value it already holds.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            dayPushList.value = api.getTagResourceList(TagApi.TagCodes.codesByName["dayPush"]!!).data
        }
    }
}
