/*
 * Suspend success callback that passes the loaded list unchanged to the wrapped callback.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes

class HotSuccessHandler(private val success: (List<VideoRes>) -> Unit) : suspend (List<VideoRes>) -> Unit {
    override suspend fun invoke(list: List<VideoRes>) {
        success.invoke(list)
    }
}
