/*
 * Gives media list ViewModels a CoroutineScope backed by viewModelScope's context, so coroutines
 * launched on it are cancelled when the ViewModel is cleared. It also holds an observable loading
 * text that screens react to.
 */
package com.belnevel.shisy.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import com.welsalia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * 媒体列表 ViewModel 的基类：[page] 是下一次加载的页，[loadingText] 非空时处于加载状态。
 */
abstract class MYBaseListViewModel(val app: Application) : BaseListViewModel<MediaResourceEntity>(app), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val page: Int
        get() = pageStart

    val loadingText = MutableLiveData<String?>(null)

    fun setStateLoading(text: String) {
        // Setting value is only allowed on the main thread under MutableLiveData's rules, so both
        // state methods are for main-thread callers.
        loadingText.value = text
    }

    fun setStateNormal() {
        loadingText.value = null
    }
}
