package com.ralveza.ast.data.bean

import com.google.gson.annotations.SerializedName

/**
 * One clip of a draft the video editor saved, in the editor's JSON form (the keys of its media
 * bean).
 */
data class MMediaData(
    @SerializedName("c") val name: String?,
    @SerializedName("d") val path: String?,
    @SerializedName("j") val duration: Long
)
