/*
 * Matches records whose currentTime equals the target's. Any non-RecordBean argument, including
 * null, throws ClassCastException.
 */
package com.ralveza.ast.utils

import com.ralveza.ast.data.bean.RecordBean

class RecordTimeFilter(private val target: RecordBean) :
    Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        it as RecordBean
        return it.currentTime == target.currentTime
    }
}
