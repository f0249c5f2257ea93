/*
 * Rewrites a request's scheme and host from a marker header, then sends it without that header.
 * Requests lacking the header pass through untouched; the original port, path and query are kept.
 */
package http.interceptor

import app.config2.ConfigKeys
import com.rainy.http.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URL

/**
 * desc   :动态修改url
 */
class ReplaceUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val headers = originRequest.headers()
        // Names match by exact, case-sensitive equality; with several matches only the first is
        // used.
        val baseUrlHeaderList = (0 until headers.size()).map { headers.name(it) to headers.value(it) }.filter {
            ConfigKeys.baseUrlKey == it.first
        }
        if (baseUrlHeaderList.isEmpty()) {
            return chain.proceed(originRequest)
        }

        val urlBuilder = originRequest.url().newBuilder()
        LogUtils.info("ReplaceUrlInterceptor", "change base url")
        try {
            // 修改请求url的协议和主机
            val baseUrl: String = baseUrlHeaderList.first().second as String// 唯一或第一个修改
            when {
                baseUrl.startsWith("https://") -> urlBuilder.scheme("https")
                baseUrl.startsWith("http://") -> urlBuilder.scheme("http")
                else -> urlBuilder.scheme("https")
            }
            // A bare value gets an https prefix only so URL can parse it; any port or path in it
            // is discarded.
            val host: String = URL(if (baseUrl.startsWith("https://") || baseUrl.startsWith("http://")) baseUrl else "https://$baseUrl").host
            urlBuilder.host(host)
        } catch (e: Throwable) {
            // On failure the error is logged and the request still goes out with whatever was set.
            LogUtils.error(e)
        }
        return chain.proceed(originRequest.newBuilder().removeHeader(ConfigKeys.baseUrlKey).url(urlBuilder.build()).build())
    }

}
