/*
 * Reads an analysis result parcelable from bundle key "intent_analysis_video_bean"; analysisResult
 * is a getter returning that same, possibly null, value.
 */
package com.ralveza.ast.vm

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.AnalysisDataResult

class AnalysisVideoViewModel(
    app: Application,
    bundle: Bundle,
) : BaseViewModel(app) {

    val analysisData = bundle.getParcelable<AnalysisDataResult?>("intent_analysis_video_bean")
    val analysisResult get() = analysisData

}
