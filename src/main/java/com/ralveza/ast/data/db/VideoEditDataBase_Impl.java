/*
 * Builds the SQLite open helper for two tables, tb_video_edit and tb_video_json, at schema version
 * 1. It also creates each DAO lazily, once per database object. The open helper runs the
 * delegate's createAllTables on a new file and onOpen on each open. The invalidation tracker
 * watches both tables, so queries that observe them are rerun after writes.
 */
package com.ralveza.ast.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashMap;
import video.dao.VideoEditDao;
import video.dao.VideoEditDao_Impl;
import video.dao.VideoJsonDao;
import video.dao.VideoJsonDao_Impl;

/**
 * Room's implementation of {@link VideoEditDataBase} (what Room's annotation processor makes from
 * it): the two tables' schema and the DAOs.
 */
public final class VideoEditDataBase_Impl extends VideoEditDataBase {
  /**
   * Volatile, so the double-checked creation in getVideoEditDao publishes a fully built DAO to
   * other threads.
   */
  private volatile VideoEditDao _videoEditDao;

  private volatile VideoJsonDao _videoJsonDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Both tables use an autoincrement integer id. None of the other columns has a NOT NULL
        // constraint, so any of them may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_video_edit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `content` TEXT, `path` TEXT, `fileSize` TEXT, `time` TEXT, `resType` INTEGER, `fileType` INTEGER, `selected` INTEGER, `checked` INTEGER, `videoJsonResult` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_video_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `time` TEXT, `duration` INTEGER, `videoPath` TEXT, `jsonselected` INTEGER, `checked` INTEGER, `videoJsonObject` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_video_edit`");
        db.execSQL("DROP TABLE IF EXISTS `tb_video_json`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Starts table-change tracking on this connection; without it, observers of queries would
        // not hear of writes.
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // RoomOpenHelper drives the delegate. It creates the tables on a new file and, on open,
    // compares the stored schema hash with these two strings.
    SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, "ast_video_edit_1", "ast_video_edit_1");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "tb_video_edit", "tb_video_json");
  }

  @Override
  public void clearAllTables() {
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // Deletes the rows, but the tables and their autoincrement counters remain.
    db.execSQL("DELETE FROM `tb_video_edit`");
    db.execSQL("DELETE FROM `tb_video_json`");
  }

  @Override
  @NonNull
  public VideoEditDao getVideoEditDao() {
    // The first check skips locking once the DAO exists. The second check, under the lock, stops
    // two threads from each making one.
    if (_videoEditDao == null) {
      synchronized (this) {
        if (_videoEditDao == null) {
          _videoEditDao = new VideoEditDao_Impl(this);
        }
      }
    }
    return _videoEditDao;
  }

  @Override
  @NonNull
  public VideoJsonDao getVideoJsonDao() {
    if (_videoJsonDao == null) {
      synchronized (this) {
        if (_videoJsonDao == null) {
          _videoJsonDao = new VideoJsonDao_Impl(this);
        }
      }
    }
    return _videoJsonDao;
  }
}
