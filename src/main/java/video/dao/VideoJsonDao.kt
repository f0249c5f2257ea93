/*
 * Room DAO with only suspend insert and delete for VideoJsonEntities, and no queries.
 */
package video.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import com.ralveza.ast.data.db.entity.VideoJsonEntities

@Dao
interface VideoJsonDao {

    @Insert
    suspend fun insert(data: VideoJsonEntities)

    @Delete
    suspend fun delete(data: VideoJsonEntities)
}
