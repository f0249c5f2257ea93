/*
 * Loads local videos for the base list model by subscribing to LocalVideoSource on a new thread
 * and gathering every emission into one list through VideosCollector.
 */
package com.ralveza.ast.vm

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel
import com.ralveza.ast.data.bean.LocalVideoModel
import com.ralveza.ast.utils.LocalVideoSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("DEPRECATION")
class VideosListViewModel(
    app: Application,
) : AhzyListViewModel<LocalVideoModel>(app) {

    /**
     * blockingForEach returns only after the source completes, so the list holds every emitted
     * video; an error from the source is rethrown here.
     */
    override suspend fun loadData(): MutableList<LocalVideoModel> {
       val list: MutableList<LocalVideoModel> = ArrayList<LocalVideoModel>()
        Observable.create(
            LocalVideoSource(
                app
            )
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .blockingForEach(VideosCollector(list))
        return list
    }

    override fun initLoadMore() {
    }
}
