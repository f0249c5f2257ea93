package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One running block. Its result goes to the [onSuccess] handler and a failure to the [onError]
 * handler, both on the main thread. The block starts on a later main-loop pass, so handlers set
 * right after [launch] are in place before it ends.
 */
class CoroutineHelper<T> private constructor() {

    private var success: (suspend (T) -> Unit)? = null
    private var error: (suspend (Throwable) -> Unit)? = null
    lateinit var job: Job
        private set

    fun onSuccess(block: suspend (T) -> Unit): CoroutineHelper<T> {
        success = block
        return this
    }

    fun onError(block: suspend (Throwable) -> Unit): CoroutineHelper<T> {
        error = block
        return this
    }

    companion object {
        fun <T> launch(scope: CoroutineScope, block: suspend () -> T): CoroutineHelper<T> {
            val helper = CoroutineHelper<T>()
            helper.job = scope.launch(Dispatchers.Main) {
                val result = try {
                    withContext(Dispatchers.IO) { block() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    helper.error?.invoke(e)
                    return@launch
                }
                helper.success?.invoke(result)
            }
            return helper
        }
    }
}
