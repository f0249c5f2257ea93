package t1

import app.di.ApiConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Base of the app server's Retrofit clients; [b] sets up the OkHttp client before it is built. */
open class g_2 {

    open fun b(builder: OkHttpClient.Builder) {
    }

    fun genRetrofitClient(): Retrofit {
        val builder = OkHttpClient.Builder()
        b(builder)
        return Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl())
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
