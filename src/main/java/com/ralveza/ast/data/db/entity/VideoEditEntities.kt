/*
 * Room entity for one row of tb_video_edit, which is also Parcelable through the Parcelize plugin.
 */
package com.ralveza.ast.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * A null id, the default, lets Room assign the row id on insert, so new rows need no id.
 */
@Entity(tableName = "tb_video_edit")
@Parcelize
data class VideoEditEntities(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val name: String? = null,
    val content: String? = null,
    val path: String? = null,
    val fileSize: String? = null,
    val time: String? = null,
    val resType: Int? = 0,
    val fileType: Int? = 0,
    val selected: Boolean? = false,
    val checked:Boolean?=false,
    var videoJsonResult:String?=null
) : Parcelable
