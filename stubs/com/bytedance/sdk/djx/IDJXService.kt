// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): drama
// queries and the user's favourites and watch history, answered from the stand-in's catalogue
// (res/raw/djx_catalogue.json) and state kept in SharedPreferences. Answers come on the calling
// thread. Pages are 1-based; a page past the end answers an empty list.
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.model.DJXDrama

interface IDJXService {
    /** The dramas with these ids, in the order asked; unknown ids are left out. */
    fun requestDrama(ids: List<Long>, callback: IDJXCallback<List<DJXDrama>>)

    /** Favourite dramas, the latest favourited first. */
    fun getFavorList(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)

    fun clearDramaHistory(callback: IDJXCallback<Boolean>)

    /** Watched dramas, the latest watched first, each at its last watched episode. */
    fun getDramaHistory(page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)

    /** The catalogue's category names, in catalogue order. */
    fun requestDramaCategoryList(callback: IDJXCallback<List<String>>)

    /** Dramas of [category], in catalogue order. */
    fun requestDramaByCategory(category: String, page: Int, count: Int, callback: IDJXCallback<List<DJXDrama>>)

    interface IDJXCallback<T> {
        fun onSuccess(data: T)

        fun onError(code: Int, msg: String?)
    }
}
