/*
 * Adjusts an OkHttpClient.Builder only when f.h equals "https", setting a hostname verifier built
 * from f.i and a custom SSL socket factory.
 */
package com.ralveza.ast.data.net

import a5.f

import okhttp3.OkHttpClient

import t1.g_2
import t1.m_2
import t1.o_2
import t1.p_2

class HttpsClientConfig : g_2() {

    override fun b(builder: OkHttpClient.Builder) {
        // 仅在 https 协议下限定可信主机
        if (f.h == "https") {
            val ccStrings = arrayOf(f.i)

            builder.hostnameVerifier(m_2(ccStrings))
                // 构建 SSLSocketFactory
                .sslSocketFactory(p_2.a(), o_2())
        }
    }
}
