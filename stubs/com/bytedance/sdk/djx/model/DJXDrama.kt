// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): one drama of
// the stand-in's catalogue (res/raw/djx_catalogue.json). Episode numbers are 1-based.
package com.bytedance.sdk.djx.model

class DJXDrama(
    val id: Long,
    val title: String,
    /** Cover image address; empty in the catalogue, so image loaders show their placeholder. */
    val coverImage: String,
    val desc: String,
    /** Category name. */
    val type: String,
    /** Number of episodes. */
    val total: Int,
    /** Episodes 1..freeSet play without an unlock. */
    val freeSet: Int,
    /** Last watched episode (1 when never watched). */
    var index: Int,
    var isFavor: Boolean
)
