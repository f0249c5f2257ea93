/*
 * Room database with the two tables tb_video_edit and tb_video_json, handed out as one lazily
 * built instance per process. Callers get it through getInstance, then reach each table through
 * its DAO getter. The Application context comes from Koin, so Koin must be started before the
 * first call.
 */
package com.ralveza.ast.data.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralveza.ast.data.db.entity.VideoEditEntities
import com.ralveza.ast.data.db.entity.VideoJsonEntities
import video.dao.VideoEditDao
import video.dao.VideoJsonDao
import org.koin.java.KoinJavaComponent

@Database(
    entities = [VideoEditEntities::class, VideoJsonEntities::class],
    version = 1
)
abstract class VideoEditDataBase : RoomDatabase() {

    companion object {
        /**
         * Volatile makes a finished instance visible to other threads that read it without taking
         * the lock.
         */
        @Volatile
        private var INSTANCE: VideoEditDataBase? = null

        fun getInstance(): VideoEditDataBase {
            if (INSTANCE == null) {
                synchronized(VideoEditDataBase::class.java) {
                    // This second check inside the lock stops two threads that both saw null from
                    // each building a database.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            KoinJavaComponent.inject<Application>(Application::class.java).value,
                            VideoEditDataBase::class.java,
                            "wry_database_vefile"
                        ).build()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    abstract fun getVideoEditDao(): VideoEditDao

    abstract fun getVideoJsonDao(): VideoJsonDao
}
