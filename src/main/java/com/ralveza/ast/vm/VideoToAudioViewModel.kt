/*
 * Keeps a path, a name and a page index (starting at 3) as LiveData for its screen to observe.
 */
package com.ralveza.ast.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/**
 * <pre>
 *     desc   : VideoToAudio ViewModel
 * </pre>
 */
class VideoToAudioViewModel(
    app: Application
) : BaseViewModel(app) {
    val pathData = MutableLiveData("")
    val nameData = MutableLiveData("")
    val pageIndex = MutableLiveData(3)
}
