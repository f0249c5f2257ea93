/*
 * Room DAO for tb_video_edit that reads pages newest id first and suspends on insert and delete.
 */
package video.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ralveza.ast.data.db.entity.VideoEditEntities

/**
 * 用户剪辑视频的数据库访问接口
 */
@Dao
interface VideoEditDao {

    /**
     * Pages are zero-based with ten rows each, so pageIndex 2 skips 20 rows.
     */
    @Query("select * from tb_video_edit  order by id desc limit 10 offset :pageIndex*10")
    suspend fun loadPage(pageIndex: Int): List<VideoEditEntities>

    @Insert
    suspend fun insert(data: VideoEditEntities)

    @Delete
    suspend fun delete(data: VideoEditEntities)
}
