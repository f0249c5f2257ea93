/*
 * Declares one suspend Retrofit POST that sends a raw body with data and timestamp headers and
 * returns an AnalysisDataResult.
 */
package com.ralveza.ast.data.net

import com.ralveza.ast.data.bean.AnalysisDataResult

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import okhttp3.RequestBody

interface WatermarkApi {


    /**
     * The leading slash resolves the path from the host of the base URL and drops any base path.
     */
    @POST("/app-centre/app/watermark_num/get_url")
    suspend fun getWatermarkUrl(@Body body: RequestBody?,
                                @Header("data") data: String?,
                                @Header("timestamp") timestamp: String?): AnalysisDataResult
}
