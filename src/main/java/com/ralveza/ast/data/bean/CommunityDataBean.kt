/*
 * Holds one community post: a nickname, an avatar file name, and a response wrapping its video
 * list.
 */
package com.ralveza.ast.data.bean

import kotlin.random.Random

data class CommunityDataBean(
    val nickName:String,
    val avatar:String,
    val astBaseBean:AstBaseBean<List<VideoRes>>,
    val share:Double = Random.nextDouble(1.0,9.0),
){
    val head = "file:///android_asset/avatar/$avatar"
}
