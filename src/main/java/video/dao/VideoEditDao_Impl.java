/*
 * Room data-access implementation for the tb_video_edit table. Inserts and deletes bind an entity
 * into a cached statement through their adapters, and loadPage reads ten rows at a time, highest
 * id first. Every call goes through CoroutinesRoom.execute and suspends the caller. Writes pass
 * true so Room runs them in a transaction, and they also open one explicitly. The static bindLong
 * and bindText helpers write SQL NULL for null values and are shared with VideoJsonDao_Impl.
 */
package video.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralveza.ast.data.db.entity.VideoEditEntities;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of {@link VideoEditDao} (what Room's annotation processor makes from it). */
public final class VideoEditDao_Impl implements VideoEditDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoEditEntities> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<VideoEditEntities> __deletionAdapter;

  public VideoEditDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<VideoEditEntities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT means a duplicate id fails this statement with a constraint error; bind
        // below fills the eleven placeholders by position.
        return "INSERT OR ABORT INTO `tb_video_edit` (`id`,`name`,`content`,`path`,`fileSize`,`time`,`resType`,`fileType`,`selected`,`checked`,`videoJsonResult`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, VideoEditEntities entity) {
        // Indices are 1-based and must follow the order of the column list above.
        bindLong(statement, 1, entity.getId());
        bindText(statement, 2, entity.getName());
        bindText(statement, 3, entity.getContent());
        bindText(statement, 4, entity.getPath());
        bindText(statement, 5, entity.getFileSize());
        bindText(statement, 6, entity.getTime());
        // Nullable Integer fields are widened to Long so the shared bindLong can write NULL when a
        // value is absent.
        bindLong(statement, 7, entity.getResType() == null ? null : entity.getResType().longValue());
        bindLong(statement, 8, entity.getFileType() == null ? null : entity.getFileType().longValue());
        // Booleans are stored as 1 or 0, and null as NULL; boolOrNull reverses this on read.
        bindLong(statement, 9, entity.getSelected() == null ? null : entity.getSelected() ? 1L : 0L);
        bindLong(statement, 10, entity.getChecked() == null ? null : entity.getChecked() ? 1L : 0L);
        bindText(statement, 11, entity.getVideoJsonResult());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoEditEntities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by primary key alone; a null id binds NULL, which matches no row.
        return "DELETE FROM `tb_video_edit` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, VideoEditEntities entity) {
        bindLong(statement, 1, entity.getId());
      }
    };
  }

  /**
   * Package-private so the other DAO can reuse it; SupportSQLiteStatement.bindLong takes a
   * primitive, so a null value needs bindNull.
   */
  static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insert(final VideoEditEntities data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapter.insert(data);
        // Without this call, endTransaction rolls the insert back; an exception skips it, so
        // nothing is committed.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final VideoEditEntities data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapter.handle(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object loadPage(final int pageIndex, final Continuation<? super List<VideoEditEntities>> $completion) {
    // SQLite computes the offset from the page index: page 0 returns the ten highest ids, and page
    // 2 skips the first 20 rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_video_edit  order by id desc limit 10 offset ?*10", 1);
    _statement.bindLong(1, pageIndex);
    // false means a read needs no transaction; the cancellation signal lets a cancelled coroutine
    // abort the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor c = DBUtil.query(__db, _statement, false, null);
      try {
        // Pre-sized to the row count, which is at most ten.
        final List<VideoEditEntities> result = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
          // Arguments follow the order of the entity constructor; getColumnIndexOrThrow fails at
          // once if a column is missing from the result.
          result.add(new VideoEditEntities(
              longOrNull(c, "id"),
              c.getString(c.getColumnIndexOrThrow("name")),
              c.getString(c.getColumnIndexOrThrow("content")),
              c.getString(c.getColumnIndexOrThrow("path")),
              c.getString(c.getColumnIndexOrThrow("fileSize")),
              c.getString(c.getColumnIndexOrThrow("time")),
              intOrNull(c, "resType"),
              intOrNull(c, "fileType"),
              boolOrNull(c, "selected"),
              boolOrNull(c, "checked"),
              c.getString(c.getColumnIndexOrThrow("videoJsonResult"))));
        }
        return result;
      } finally {
        // Runs even on error, so the cursor is closed and the pooled RoomSQLiteQuery goes back to
        // Room's pool.
        c.close();
        _statement.release();
      }
    }, $completion);
  }

  /**
   * A cursor's getLong result for NULL is not defined, so isNull is checked first.
   */
  private static Long longOrNull(Cursor c, String column) {
    int index = c.getColumnIndexOrThrow(column);
    return c.isNull(index) ? null : c.getLong(index);
  }

  private static Integer intOrNull(Cursor c, String column) {
    int index = c.getColumnIndexOrThrow(column);
    return c.isNull(index) ? null : c.getInt(index);
  }

  private static Boolean boolOrNull(Cursor c, String column) {
    int index = c.getColumnIndexOrThrow(column);
    // Any non-zero stored value reads as true, which matches the 1 written on insert.
    return c.isNull(index) ? null : c.getInt(index) != 0;
  }
}
