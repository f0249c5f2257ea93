/*
 * Requests the TV list with a GET built from SimpleRequest, sending it through the
 * SimpleApiService taken from Koin, and returns the response body text as a Result. runCatching
 * turns any exception, including a missing body, into a failed Result. On success the text goes
 * through ResponseParser.parse into TvListStore. On failure the message is logged and a toast is
 * shown through vm.app. The caller gets the same Result either way.
 */
package com.draririo.wuguofreeshortplays.ui.tv

import com.draririo.wuguofreeshortplays.util.CustomSimpleHttpUtil
import com.draririo.wuguofreeshortplays.util.ResponseParser
import com.draririo.wuguofreeshortplays.util.SimpleRequest
import com.squareup.moshi.Moshi
import datastore.TvListStore
import logging.AppLog
import network.SimpleApiService
import org.koin.java.KoinJavaComponent
import app.util2.ToastHelper

class FetchTvListCoroutine(private val vm: TvVM) {

    suspend operator fun invoke(): Result<String> {
        val request = SimpleRequest(CustomSimpleHttpUtil.SimpleRequestMethod.Get)
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        // The body is kept as plain text; JSON decoding stays switched off here.
        val parseJson = false
        val result = runCatching {
            val service = KoinJavaComponent.inject<SimpleApiService>(SimpleApiService::class.java).value
            // Each parameter value is turned into text with toString before the map goes to the
            // service.
            val params = request.params.mapValues { it.value.toString() }
            val response = if (request.method == CustomSimpleHttpUtil.SimpleRequestMethod.Get) {
                service.get(request.url, params, request.headers)
            } else {
                service.post(request.url, params, request.headers)
            }
            val code = response.code()
            val message = response.message()
            // A null body becomes a Throwable that carries the HTTP code and message, so it
            // surfaces as the failed Result.
            val body = response.body()?.string()
                ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            if (parseJson) moshi.adapter(String::class.java).fromJson(body)!! else body
        }

        if (result.isSuccess) {
            // getOrThrow cannot throw here after the isSuccess check, but parse runs outside
            // runCatching, so an error from it reaches the caller.
            TvListStore.update(ResponseParser.parse(result.getOrThrow()))
        }

        result.exceptionOrNull()?.let {
            AppLog.tree.error("============" + it.message)
            ToastHelper.show(vm.app, "电视节目暂时无法获取")
        }

        return result
    }
}
