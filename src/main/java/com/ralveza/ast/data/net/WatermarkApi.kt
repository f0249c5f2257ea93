package com.ralveza.ast.data.net

import com.ralveza.ast.data.bean.AnalysisDataResult

import j40.a_2
import j40.i_2
import j40.o_2

import okhttp3.RequestBody

interface WatermarkApi {


    /**
     * The path is relative, so the host comes from the Retrofit base URL that creates this.
     */
    @o_2("/app-centre/app/watermark_num/get_url")
    suspend fun getWatermarkUrl(@a_2 body: RequestBody?,
                                @i_2("data") data: String?,
                                @i_2("timestamp") timestamp: String?): AnalysisDataResult
}
