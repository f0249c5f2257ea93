/*
 * Fetches the resource list for one category chosen by bundle position, narrows it by keyword when
 * one is set, and hands the list to a callback, or null on failure.
 */
package com.ralveza.ast.vm

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.data.net.TagApi

class AsHomeViewModel(app: Application, bundle: Bundle, val api: TagApi) : BaseViewModel(app) {

    companion object {
        val categories = arrayOf(
            "古代言情" to "5n7Y3bT36dM",
            "现代甜宠" to "ic6krKdqaQG",
            "侠客江湖" to "YGAx2ZRMjtB",
            "悬疑推理" to "Ft1tIA2hJKl",
        )
    }

    /**
     * Index into categories; any value outside 0..3 makes the init block throw
     * ArrayIndexOutOfBoundsException.
     */
    val position = bundle.getInt("position", 0)
    val videoId: String

    val keyword = MutableLiveData("")

    init {
        val categoryName = categories[position].first
        videoId = categories[position].second
    }

    fun loadVideos(success: (List<VideoRes>?) -> Unit) {
        execute {
            val list = mutableListOf<VideoRes>()
            val data = api.getTagResourceList(videoId).data

            if (data.isNotEmpty()) {
                // With a keyword, only the first name containing it is kept, so the result holds
                // at most one item; keyword "A" over names A1, A2 yields [A1].
                if (!TextUtils.isEmpty(keyword.value)) {
                    data.firstOrNull {
                        it.name.contains(keyword.value!!)
                    }?.let {
                        list.add(it)
                    }
                } else {
                    list.addAll(data)
                }
            }

            list
        }.onSuccess {
            success(it)
        }.onError {
            success(null)
        }
    }

}
