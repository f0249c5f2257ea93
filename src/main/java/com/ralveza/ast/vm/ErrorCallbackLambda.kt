/*
 * Error handler that ignores the Throwable and reports null to the callback.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes

class ErrorCallbackLambda(private val success: (List<VideoRes>?) -> Unit) {
    operator fun invoke(error: Throwable) {
        success(null)
    }
}
