package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineHelper
import eventbus.EventBusProvider

/**
 * Base of the app's view models. [execute] runs a block off the main thread in the view model's
 * scope and reports its result or failure on the main thread. A view model whose
 * [isNeedEventBus] is true receives bus events from its creation until it is cleared.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    private var registered = false

    init {
        // Called from the base constructor, so subclasses must answer from constants only.
        if (isNeedEventBus()) {
            EventBusProvider.getInstance().register(this)
            registered = true
        }
    }

    open fun isNeedEventBus(): Boolean = false

    fun <T> execute(block: suspend () -> T): CoroutineHelper<T> = CoroutineHelper.launch(viewModelScope, block)

    override fun onCleared() {
        super.onCleared()
        if (registered) {
            EventBusProvider.getInstance().unregister(this)
        }
    }
}
