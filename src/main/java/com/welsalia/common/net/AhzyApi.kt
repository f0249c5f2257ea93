package com.welsalia.common.net

import com.welsalia.common.data.bean.GoodInfo
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The framework's server: the version check, and the APK download. Its address is
 * the system property framework.api.baseUrl; without it the server is not reached.
 */
interface AhzyApi {

    @GET("framework/version")
    suspend fun checkVersion(@Query("versionCode") versionCode: Long, @Query("packageName") packageName: String): VersionInfo

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    @GET("framework/goods")
    suspend fun goods(@Query("packageName") packageName: String): List<GoodInfo>

    /** The version check's answer; [hasNew] when [versionCode] is newer than the asking app's. */
    class VersionInfo(
        val hasNew: Boolean = false,
        val versionCode: Int = 0,
        val message: String? = null,
        val forceUpdate: Boolean = false,
        val onlyGP: Boolean = false,
        val downloadUrl: String? = null
    )

    companion object {
        val baseUrl: String? get() = System.getProperty("framework.api.baseUrl")

        fun create(): AhzyApi = Retrofit.Builder()
            .baseUrl(baseUrl ?: "http://127.0.0.1:8099/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AhzyApi::class.java)
    }
}
