/*
 * Parcelable video entry with tags and mutable collect and like flags that start false.
 */
package com.ralveza.ast.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Random

/**
 * Rating defaults to nextFloat times 5, in [0, 5), so 0.4 gives 2.0; share defaults to [1.0, 9.0).
 */
@Parcelize
data class VideoRes(
    val name:String,
    val desc:String,
    val actor:String,
    val thumb_url:String,
    val url:String,
    val tagNameList:List<String>,
    val rating:Float = Random().nextFloat() * 10f / 10f * 5f + 0f,
    val share:Double = kotlin.random.Random.nextDouble(1.0,9.0),
    var isCollect:Boolean = false,
    var isLike:Boolean = false
): Parcelable
