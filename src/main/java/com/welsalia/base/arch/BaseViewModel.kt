package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineHelper

/**
 * Base of the app's view models. [execute] runs a block off the main thread in the view model's
 * scope and reports its result or failure on the main thread.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    fun <T> execute(block: suspend () -> T): CoroutineHelper<T> = CoroutineHelper.launch(viewModelScope, block)
}
