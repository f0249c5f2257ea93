/*
 * Holds the injected WatermarkApi and a page index as LiveData, starting at 3, for its screen to
 * observe.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.net.WatermarkApi

/**
 * <pre>
 *     desc   : WaterClean ViewModel
 * </pre>
 */
class WaterCleanViewModel(
    app: Application,
    val mainApi: WatermarkApi
) : BaseViewModel(app) {
    val pageIndex = MutableLiveData(3)
}
