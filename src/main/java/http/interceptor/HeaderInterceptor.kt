/*
 * Adds every entry of the given map as a request header before passing the request on.
 */
package http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * desc   :设置请求头
 */
class HeaderInterceptor(
    val headers: HashMap<String, String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 增加header，没有替代，有则添加
        val request = chain.request().newBuilder()
            .apply {
                headers.forEach {
                    addHeader(it.key, it.value)
                }
            }
            .build()
        // Only the rebuilt copy carrying the extra headers goes down the chain.
        return chain.proceed(request)
    }
}
