/*
 * Appends every element of each emitted item, cast to an ArrayList of LocalVideoModel, to the list
 * given at construction.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.LocalVideoModel
import io.reactivex.rxjava3.functions.Consumer

class DraftsCollector(private val list: ArrayList<LocalVideoModel>) : Consumer<Any> {
    override fun accept(videoList: Any) {
        val videoList1 = videoList as ArrayList<LocalVideoModel>
        for (item in videoList1) {
            list.add(item)
        }
    }
}
