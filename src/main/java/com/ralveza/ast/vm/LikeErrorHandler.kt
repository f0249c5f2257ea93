/*
 * Suspend error callback that ignores the throwable and signals failure by passing null to the
 * wrapped callback.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes

class LikeErrorHandler(private val success: (List<VideoRes>?) -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        success.invoke(null)
    }
}
