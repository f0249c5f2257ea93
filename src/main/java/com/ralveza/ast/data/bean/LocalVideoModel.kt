package com.ralveza.ast.data.bean

/**
 * One video on the device: display name, file path, size in bytes and duration in ms.
 */
data class LocalVideoModel(
    val videoName: String?,
    val videoPath: String?,
    val videoSize: Long,
    val duration: Long
)
