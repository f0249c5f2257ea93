package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Where the app's own servers are reached. The tag server's base URL is the system property
 * [TAG_BASE_URL_PROPERTY] when set (a local server is pointed at this way), else [DEFAULT_BASE_URL].
 */
object ApiConfig {
    const val TAG_BASE_URL_PROPERTY = "ast.api.baseUrl"
    const val DEFAULT_BASE_URL = "http://api.example/"

    @JvmStatic
    fun baseUrl(): String = System.getProperty(TAG_BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @JvmStatic
    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
}
