/*
 * Finds local media by file type and keeps the cast history. Both insert and query run on
 * Dispatchers.IO. The history goes through db, which opens the SQLite file lazily. The file
 * listing walks external storage and never touches the database.
 */
package com.belnevel.shisy.common

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import com.belnevel.shisy.data.db.entity.MediaResourceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * 媒体资源：手机存储里按类型找到的本地文件，以及投屏历史（数据库表 media_history，同一文件只留最近一次）。
 */
object MediaRepository {

    const val PAGE_SIZE = 20

    private val extensions = mapOf(
        1 to setOf("jpg", "jpeg", "png", "gif", "webp", "bmp"),
        2 to setOf("mp4", "3gp", "mkv", "webm", "avi", "mov"),
        3 to setOf("mp3", "aac", "m4a", "wav", "flac", "ogg"),
    )

    private var helper: SQLiteOpenHelper? = null

    private var helperApp: Application? = null

    /** The app's database, opened on first use (again if the application changed). */
    private val db: SQLiteDatabase
        /**
         * Synchronized so two threads can't open helpers at once; a different Application instance
         * from Koin gets a new helper of its own.
         */
        @Synchronized get() {
            val app = KoinJavaComponent.get<Application>(Application::class.java)
            if (helperApp !== app) {
                helper = open(app)
                helperApp = app
            }
            return helper!!.writableDatabase
        }

    private fun open(app: Application) =
        object : SQLiteOpenHelper(app, "shisy_media.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE media_history (path TEXT PRIMARY KEY, type INTEGER NOT NULL, " +
                        "title TEXT NOT NULL, duration INTEGER NOT NULL, cast_time INTEGER NOT NULL)"
                )
            }

            // With version 1 this is never called.
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }

    suspend fun insert(entity: MediaResourceEntity) = withContext(Dispatchers.IO) {
        db.insertWithOnConflict("media_history", null, ContentValues().apply {
            put("path", entity.path)
            put("type", entity.type)
            put("title", entity.title)
            put("duration", entity.duration)
            put("cast_time", System.currentTimeMillis())
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * 第 [page] 页（从 0 起）：[history] 为 true 时是该类型的投屏历史（最近的在前），否则是存储里该类型的文件。
     */
    suspend fun query(type: Int, page: Int, history: Boolean): List<MediaResourceEntity> = withContext(Dispatchers.IO) {
        if (history) {
            // Pages hold 20 rows, so page 2 reads rows 40 to 59, newest cast first.
            db.rawQuery(
                "SELECT type, title, path, duration FROM media_history WHERE type = ? ORDER BY cast_time DESC LIMIT ? OFFSET ?",
                arrayOf(type.toString(), PAGE_SIZE.toString(), (page * PAGE_SIZE).toString())
            ).use { c ->
                val list = ArrayList<MediaResourceEntity>()
                while (c.moveToNext()) {
                    // The column order matches the constructor: type, title, path, duration.
                    list.add(MediaResourceEntity(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3)))
                }
                list
            }
        } else {
            // An unknown type gives an empty set, so no file matches and the page is empty.
            val wanted = extensions[type].orEmpty()
            // Files are matched by extension, case-insensitively, up to four levels below the
            // storage root. Every match is sorted by newest change before the page is cut, so each
            // page walks and sorts all matches again. Duration stays 0.
            Environment.getExternalStorageDirectory().walkTopDown().maxDepth(4)
                .filter { it.isFile && it.extension.lowercase() in wanted }
                .sortedByDescending(File::lastModified)
                .drop(page * PAGE_SIZE).take(PAGE_SIZE)
                .map { MediaResourceEntity(type, it.nameWithoutExtension, it.absolutePath) }
                .toList()
        }
    }
}
