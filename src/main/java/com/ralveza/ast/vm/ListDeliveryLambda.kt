/*
 * Wraps a list callback so that invoking this object passes the list through unchanged.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes

class ListDeliveryLambda(private val success: (List<VideoRes>) -> Unit) {
    operator fun invoke(list: List<VideoRes>) {
        success(list)
    }
}
