/*
 * Holds screen state for a theatre view: four keyword values that start empty, a progress value
 * that starts at 0.0, and a shared array of source keys.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.net.TagApi

class AstTheatreViewModel(app: Application, val api: TagApi) :
    BaseViewModel(app) {

    companion object {
        @JvmField
        val sourceKeys = arrayOf(
            "5n7Y3bT36dM",
            "ic6krKdqaQG",
            "YGAx2ZRMjtB",
            "Ft1tIA2hJKl",
            "DmXgS2oxDMH",
            "gZf5jaxeN9m",
            "fHWOg9XJucf"
        )
    }

    val keywordOne = MutableLiveData("")
    val keywordTwo = MutableLiveData("")
    val keywordThree = MutableLiveData("")
    val keywordFour = MutableLiveData("")

    val progress = MutableLiveData(0.0)


}
