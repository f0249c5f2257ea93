/*
 * Builds a Retrofit instance from the app-wide config. init first stores AppGlobals.config, then
 * builds an OkHttp client with the configured timeouts, a logging interceptor and header, URL and
 * timeout interceptors, and binds that client to the config's base URL. createHttpClientBuilder
 * reads config, so it can run only after init has assigned it. Any error during init is logged and
 * not rethrown, so retrofit may be left unassigned.
 */
package network.retrofit

import android.content.Context
import app.config2.Config
import app.core.AppGlobals
import com.alibaba.fastjson.util.m_2
import com.rainy.http.utils.LogUtils
import http.interceptor.HeaderInterceptor
import http.interceptor.ReplaceUrlInterceptor
import http.interceptor.TimeoutHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

abstract class RetrofitFactory<T> : BaseFactory() {
    private lateinit var retrofit: Retrofit
    protected lateinit var config: Config
    override fun init(context: Context) {
        LogUtils.info("RetrofitFactory", "create retrofit factory")
        try {
            // Must be assigned before createHttpClientBuilder runs, because that method reads
            // timeouts and header values from it.
            config = AppGlobals.config
            val builder = createHttpClientBuilder()
            retrofit = Retrofit.Builder()
                .client(builder.build())
                .baseUrl(config.baseUrl)
                .build()
        } catch (e: Throwable) {
            // The error is only logged, so the caller of init gets no sign that setup failed.
            LogUtils.error(e)
        }
    }

    private fun createHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(config.connectTime.time, config.connectTime.timeUnit)
        builder.readTimeout(config.readTime.time, config.readTime.timeUnit)
        builder.writeTimeout(config.writeTime.time, config.writeTime.timeUnit)
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                LogUtils.info("RetrofitFactory", message)
            }
        })
        // Maps AppGlobals.maxRetries 1–4 to increasing log detail. For example, 3 logs request and
        // response headers, and any value outside 1–4 turns logging off.
        interceptor.level = when (AppGlobals.maxRetries) {
            1 -> HttpLoggingInterceptor.Level.NONE
            2 -> HttpLoggingInterceptor.Level.BASIC
            3 -> HttpLoggingInterceptor.Level.HEADERS
            4 -> HttpLoggingInterceptor.Level.BODY
            else -> HttpLoggingInterceptor.Level.NONE
        }
        m_2.e = interceptor
        // Registered as a network interceptor, so it logs requests as sent on the wire, after the
        // application interceptors added below have changed them.
        builder.addNetworkInterceptor(interceptor)
        // Application interceptors run in the order they are added, so the header interceptor runs
        // before URL replacement and timeout handling.
        builder.addInterceptor(HeaderInterceptor(config.heard))
        builder.addInterceptor(ReplaceUrlInterceptor())
        builder.addInterceptor(TimeoutHeaderInterceptor())
        return builder
    }

}
