package com.draririo.wuguofreeshortplays.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.djx.model.DJXDrama

/** The followed (favourite) dramas of the likes and follows pages. */
class MyFollowViewModel : ViewModel() {
    /** Favourite dramas, the latest first. */
    val dramaList = MutableLiveData<List<DJXDrama>>()

    /** True while the page is shown; each true fetches the list again. */
    val visible = MutableLiveData<Boolean>()
}
