package com.draririo.wuguofreeshortplays.ui.tv

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The TV page's state: [load] reads the channel list into TvListStore, then tells [listener] it has
 * finished (the page shown now, which sets itself as [listener]); [currentPosition] is the channel
 * chosen in the list.
 */
class TvVM(var listener: OnFinishListener?, val app: Application) : BaseViewModel(app) {

    fun interface OnFinishListener {
        fun onFinish()
    }

    var currentPosition = 0

    fun load() {
        viewModelScope.launch {
            FetchTvListCoroutine(this@TvVM)()
            CompletionCoroutine(this@TvVM)()
        }
    }
}
