/*
 * Parcelable note with a title and content, stamped by default with the creation day as yyyy-MM-dd
 * and epoch milliseconds.
 */
package com.ralveza.ast.data.bean

import android.os.Parcelable
import com.ralveza.ast.utils.DateFormatUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordBean(
    var title:String,
    var content:String,
    var time:String = DateFormatUtils.formatDate(System.currentTimeMillis(),"yyyy-MM-dd"),
    var currentTime:Long = System.currentTimeMillis()
): Parcelable
