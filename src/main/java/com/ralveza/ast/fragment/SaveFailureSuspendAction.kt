/*
 * Reports a failed save with a toast; the throwable is not used.
 */
package com.ralveza.ast.fragment

import app.util2.ToastHelper

class SaveFailureSuspendAction(
    private val fragment: AnalysisVideoFragment
) {
    suspend operator fun invoke(throwable: Throwable) {
        ToastHelper.showToast(fragment, "保存失败")
    }
}
