package com.welsalia.retry

import com.welsalia.common.net.AhzyApi
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Reaches the framework's server once. */
object PingProbe {

    /** Throws when the server is not set or does not answer with a success. */
    fun ping() {
        val connection = URL(AhzyApi.baseUrl ?: throw IOException("no server")).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            val code = connection.responseCode
            if (code !in 200..399) throw IOException("HTTP $code")
        } finally {
            connection.disconnect()
        }
    }
}
