package com.draririo.wuguofreeshortplays.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * App-wide state shared by all screens (held by MyApplication).
 */
class AppViewModel : ViewModel() {
    /** True while an episode unlock flow is running. */
    val globalUnlockedFlag = MutableLiveData(false)

    /** App-wide events that the home observes. */
    val eventLiveData = MutableLiveData<Any>()

    /** Ad eCPM values by ad position. */
    val ecpmCache = HashMap<String, Any>()

    val observedData = MutableLiveData<Any>()
}
