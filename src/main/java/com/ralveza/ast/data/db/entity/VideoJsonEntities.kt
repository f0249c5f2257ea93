/*
 * Room entity for one row of tb_video_json; most fields are var, so a loaded row can be changed in
 * place.
 */
package com.ralveza.ast.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * Room maps each constructor property to a column, so changing these fields changes the schema.
 */
@Entity(tableName = "tb_video_json")
@Parcelize
data class VideoJsonEntities(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var name: String? = null,
    var time: String? = null,
    var duration: Long? = null,
    var videoPath: String? = null,
    val jsonselected: Boolean? = false,
    val checked: Boolean? = false,
    var videoJsonObject:String?=null
) : Parcelable
