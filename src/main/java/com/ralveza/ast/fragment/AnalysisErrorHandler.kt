/*
 * Handles a failed analysis task by dismissing the fragment's loading dialog, logging the
 * throwable with a prefix, and showing a retry toast.
 */
package com.ralveza.ast.fragment

import androidx.camera.camera2.internal.h0_2
import app.util2.ToastHelper
import logging.AppLog

/**
 * 封装异常任务返回结果分析
 */
class AnalysisErrorHandler(
    private val fragment: WaterCleanFragment
) {

    suspend operator fun invoke(it: Throwable) {
        fragment.dialogLazy.value.dismiss()
        AppLog.instance.log(h0_2.c(it, StringBuilder("解析错误结果：")))
        ToastHelper.showToast(fragment, "解析失败，请重新试试~")
    }
}
