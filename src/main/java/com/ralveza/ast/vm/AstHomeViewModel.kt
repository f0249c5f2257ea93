/*
 * Loads three video sections for a home screen when the view model is created, with one coroutine
 * per section. Each coroutine fetches the resource list for one tag code and trims it. Results go
 * into LiveData held in the SavedStateHandle, so restored values stay visible until a fetch
 * finishes.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AstHomeViewModel(app: Application, savedStateHandle: SavedStateHandle, api: TagApi) :
    BaseViewModel(app) {

    val dayPushList = savedStateHandle.getLiveData<List<VideoRes>>("dayPush")
    val hotList = savedStateHandle.getLiveData<List<VideoRes>>("hot")
    val likeList = savedStateHandle.getLiveData<List<VideoRes>>("like")

    // A failed request leaves its section with the value it already holds.
    private val loadErrorHandler = CoroutineExceptionHandler { _, _ -> }

    init {
        // If a tag name is missing from codesByName, the !! throws inside this coroutine, and the
        // handler absorbs it like a failed request. take keeps at most five items here and six in
        // the other sections, so a three-item response stays three.
        viewModelScope.launch(loadErrorHandler) {
            dayPushList.value =
                api.getTagResourceList(TagApi.TagCodes.codesByName["dayPush"]!!).data.take(5)
        }

        viewModelScope.launch(loadErrorHandler) {
            hotList.value =
                api.getTagResourceList(TagApi.TagCodes.codesByName["hot"]!!).data.take(6)
        }

        viewModelScope.launch(loadErrorHandler) {
            likeList.value =
                api.getTagResourceList(TagApi.TagCodes.codesByName["like"]!!).data.take(6)
        }
    }

}
