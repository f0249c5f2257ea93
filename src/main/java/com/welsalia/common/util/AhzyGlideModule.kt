/*
 * Makes Glide load each GlideUrl through an OkHttp client whose interceptor adds a fixed Referer
 * header to every outgoing request. Subclasses supply the app's Glide module, and
 * registerComponents is final, so they cannot drop this client.
 */
package com.welsalia.common.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

abstract class AhzyGlideModule : AppGlideModule() {
    final override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request().newBuilder()
                        .addHeader(
                            "Referer",
                            "http://app-api.example")
                        .build()
                    return chain.proceed(request)
                }
            })
            .build()
        // replace removes Glide's existing loaders for GlideUrl to InputStream instead of
        // appending, so no GlideUrl load skips the header.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
