/*
 * Room access to table t_retry: insert returns the new row id, deleteExpired removes rows whose
 * expireTime is strictly earlier than the given time; all calls suspend.
 */
package retry.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.retry.db.entity.RetryEntity

@Dao
interface RetryDao {

    @Insert
    suspend fun insert(retry: RetryEntity): Long

    @Update
    suspend fun update(retry: RetryEntity)

    @Query("delete from t_retry where id = :id")
    suspend fun delete(id: Long)

    @Query("select * from t_retry")
    suspend fun getAll(): List<RetryEntity>

    @Query("delete from t_retry where expireTime < :currentTime")
    suspend fun deleteExpired(currentTime: Long)
}
