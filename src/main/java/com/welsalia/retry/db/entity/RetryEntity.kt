package com.welsalia.retry.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored retry, table t_retry; rows whose expireTime has passed are deleted.
 */
@Entity(tableName = "t_retry")
data class RetryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var expireTime: Long = 0
)
