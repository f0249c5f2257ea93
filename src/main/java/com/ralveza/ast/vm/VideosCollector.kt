/*
 * Adds each element of every emitted item, cast to an ArrayList of LocalVideoModel, to the target
 * list.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.LocalVideoModel
import io.reactivex.rxjava3.functions.Consumer

class VideosCollector(private val list: MutableList<LocalVideoModel>) : Consumer<Any> {
    override fun accept(videoList: Any) {
        val collect = videoList as ArrayList<LocalVideoModel>
        for (item in collect) {
            list.add(item)
        }
    }
}
