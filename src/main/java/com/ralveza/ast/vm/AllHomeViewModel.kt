/*
 * Exposes a search keyword and a loader that runs AllHomeLoadLambda inside the base execute block,
 * reporting either its list or null to a single callback.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi

class AllHomeViewModel(app: Application, val api: TagApi) : BaseViewModel(app) {
    companion object {
        /**
         * These are the same four ids that AsHomeViewModel pairs with category names.
         */
        val videoIds = listOf("5n7Y3bT36dM","ic6krKdqaQG", "YGAx2ZRMjtB", "Ft1tIA2hJKl")
    }

    val keyword = MutableLiveData("")

    /** Loads the four categories through [AllHomeLoadLambda]; a failure delivers null. */
    fun loadList(success: (List<VideoRes>?) -> Unit) {
        execute { AllHomeLoadLambda(this)() }.onSuccess { success(it) }.onError { success(null) }
    }
}
