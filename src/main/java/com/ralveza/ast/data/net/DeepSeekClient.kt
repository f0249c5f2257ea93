/*
 * Builds a Retrofit service once for each client instance; ChatStreamProducer makes its streaming
 * call through it.
 */
package com.ralveza.ast.data.net

import app.util.p_2

import android.os.Build

import androidx.annotation.RequiresApi

import com.fasterxml.jackson.databind.ObjectMapper
import com.ralveza.ast.data.bean.DeepSeekConstants

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

import retrofit2.Retrofit

@RequiresApi(Build.VERSION_CODES.O)
class DeepSeekClient : ty.c(
    DeepSeekConstants.apiKey,
    p_2.k()
) {
    /**
     * Created eagerly during construction; the OkHttpClient comes from ty.c.a, called with the
     * same arguments passed to the superclass.
     */
    val arkApi: ty.a_2 = run {
        val client = ty.c.a(
            DeepSeekConstants.apiKey,
            p_2.k()
        )
        val retrofit = Retrofit.Builder()
            // 添加基础URL
            .baseUrl(System.getProperty("ast.ark.baseUrl") ?: "https://ark.cn-beijing.volces.com")
            // 添加 OkHttpClient
            .client(client)
            // 添加 Jackson 转换工厂
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // 构建 Retrofit 实例
            .build()
        retrofit.create(ty.a_2::class.java)
    }
}
