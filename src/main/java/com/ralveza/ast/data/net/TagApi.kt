package com.ralveza.ast.data.net

import com.welsalia.base.net.convert.d
import com.ralveza.ast.data.bean.AstBaseBean
import com.ralveza.ast.data.bean.VideoRes

import j40.f
import j40.s_2

interface TagApi {
    companion object TagCodes {
        /**
         * "hot" and "like" share one code, so both return the same list.
         */
        val codesByName = mapOf(
            "dayPush" to "e8I8xUNDZZL",
            "hot" to "gZf5jaxeN9m",
            "like" to "gZf5jaxeN9m"
        )
    }

    @d @f("http://api.example/api/tag/getTagResourceList/{type}")
    suspend fun getTagResourceList(@s_2("type") code: String): AstBaseBean<List<VideoRes>>

}
