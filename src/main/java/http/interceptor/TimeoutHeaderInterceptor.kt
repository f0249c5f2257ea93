/*
 * Turns three marker headers into per-call connect, read and write timeouts on the interceptor
 * chain, then sends the request without those headers. Requests carrying none of them pass
 * straight through.
 */
package http.interceptor

import app.config2.ConfigKeys
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * desc   :配置connect、read、write超时时间
 */
class TimeoutHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val headers = request.headers()
        // Matches keep header order, so if a name repeats, the later value wins.
        val timeoutHeaderList = (0 until headers.size()).map { headers.name(it) to headers.value(it) }.filter {
            it.first == ConfigKeys.connectTimeKey
                    || it.first == ConfigKeys.readTimeKey
                    || it.first == ConfigKeys.writeTimeKey
        }

        if (timeoutHeaderList.isEmpty()) {
            return chain.proceed(request)
        }


        val newRequest = request.newBuilder()
        var newChain = chain
        // Each with...Timeout call returns a new chain, so newChain is reassigned to keep earlier
        // settings.
        timeoutHeaderList.forEach {
            val name = it.first
            val value = it.second
            when(name) {
                ConfigKeys.connectTimeKey -> {
                    // Values are milliseconds: "5000" gives a 5 second timeout; a non-numeric
                    // value makes toInt throw out of intercept.
                    newChain = newChain.withConnectTimeout(value.toInt(),TimeUnit.MILLISECONDS)
                    newRequest.removeHeader(it.first)
                }
                ConfigKeys.readTimeKey -> {
                    newChain = newChain.withReadTimeout(value.toInt(),TimeUnit.MILLISECONDS)
                    newRequest.removeHeader(it.first)
                }
                ConfigKeys.writeTimeKey -> {
                    newChain = newChain.withWriteTimeout(value.toInt(),TimeUnit.MILLISECONDS)
                    newRequest.removeHeader(it.first)
                }
            }
        }

        // The request sent is rebuilt from the original with all three headers removed, whichever
        // were present.
        return newChain.proceed(
            request.newBuilder()
                .removeHeader(ConfigKeys.connectTimeKey)
                .removeHeader(ConfigKeys.readTimeKey)
                .removeHeader(ConfigKeys.writeTimeKey)
                .build()
        )
    }
}
