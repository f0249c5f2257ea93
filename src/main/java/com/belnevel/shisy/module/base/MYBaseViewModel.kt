/*
 * Base for this module's ViewModels. It acts as its own CoroutineScope by borrowing
 * viewModelScope's context, and holds an observable loading text that the two setters switch
 * between a message and null.
 */
package com.belnevel.shisy.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * 模块内 ViewModel 的基类：协程随 ViewModel 清除而取消；[loadingText] 非空时页面处于加载状态。
 */
open class MYBaseViewModel(val app: Application) : BaseViewModel(app), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val loadingText = MutableLiveData<String?>(null)

    fun setStateLoading(text: String) {
        loadingText.value = text
    }

    fun setStateNormal() {
        loadingText.value = null
    }
}
