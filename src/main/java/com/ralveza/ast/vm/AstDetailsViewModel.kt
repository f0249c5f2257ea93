/*
 * Holds details-screen state: like and collect flags that start false, a video read from saved
 * state, and up to six resources fetched once for the "like" tag code.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.random.Random

class AstDetailsViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    api: TagApi
) :
    BaseViewModel(app) {

    val isLike = MutableLiveData(false)
    val isCollect = MutableLiveData(false)

    /**
     * The !! makes construction throw when no "videoRes" was saved.
     */
    val videoRes = savedStateHandle.get<VideoRes>("videoRes")!!

    // 随机数，范围 [999, 9999)
    val randomCode = Random.nextInt(999, 9999)

    /**
     * Null until the request below succeeds.
     */
    val likeList = savedStateHandle.getLiveData<List<VideoRes>>("like")

    init {
        // A failed request leaves the list with the value it already holds.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val tagCode = TagApi.codesByName["like"]!!

            // take(6) keeps at most the first six items; a shorter list is kept whole.
            likeList.value = api.getTagResourceList(tagCode).data.take(6)
        }

    }


}
