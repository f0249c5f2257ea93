/*
 * Declares a suspend Retrofit call that lists video resources for a tag code, plus a companion map
 * from tag names to codes.
 */
package com.ralveza.ast.data.net

import com.welsalia.base.net.convert.d
import com.ralveza.ast.data.bean.AstBaseBean
import com.ralveza.ast.data.bean.VideoRes

import retrofit2.http.GET
import retrofit2.http.Path

interface TagApi {
    companion object TagCodes {
        /**
         * "hot" and "like" resolve to the same code.
         */
        val codesByName = mapOf(
            "dayPush" to "e8I8xUNDZZL",
            "hot" to "gZf5jaxeN9m",
            "like" to "gZf5jaxeN9m"
        )
    }

    /**
     * The code fills the {type} path segment.
     */
    @d @GET("api/tag/getTagResourceList/{type}")
    suspend fun getTagResourceList(@Path("type") code: String): AstBaseBean<List<VideoRes>>

}
