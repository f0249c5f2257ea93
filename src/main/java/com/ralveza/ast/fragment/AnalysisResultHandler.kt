/*
 * Handles an analysis task's result by checking its type, then either toasting a warning or
 * opening AnalysisVideoFragment with the result packed into a Bundle.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import app.util2.ToastHelper
import com.welsalia.base.util.e
import com.ralveza.ast.data.bean.AnalysisDataResult
import com.ralveza.ast.utils.AnalysisTypeUtils

/**
 * 封装异步任务返回结果分析
 */
class AnalysisResultHandler(
    private val fragment: WaterCleanFragment
) {

    suspend operator fun invoke(analysisDataResult: AnalysisDataResult?) {
        if (analysisDataResult != null) {
            val util = AnalysisTypeUtils.isInvalidType(analysisDataResult.type)
            // An invalid type gets the failure toast here but still reaches the when below. The
            // else branch checks util again, so no navigation happens.
            if (util) {
                ToastHelper.showToast(fragment, "解析失败，请重新试试~")
            }
            val bundle = Bundle().apply {
                putParcelable(
                    "intent_analysis_video_bean",
                    analysisDataResult
                )
            }
            // Image types ("image", "img", "2") only get a toast. Any other valid type opens
            // AnalysisVideoFragment with the result in the bundle.
            when (analysisDataResult.type) {
                "image", "img", "2" -> {
                    ToastHelper.showToast(fragment, "亲，您输入的链接是图片链接哦，请重新输入哦~")
                }

                else -> {
                    if (!util) {
                        e.a_2.c(fragment).apply { b = bundle }
                            .a(AnalysisVideoFragment::class.java, null)
                    }
                }
            }

        } else {
            ToastHelper.showToast(fragment, "解析失败，请重新试试~")
        }
        // This runs after every branch, including a null result, so the loading dialog closes
        // whether or not navigation happened.
        fragment.dialogLazy.value.dismiss()
    }

}
