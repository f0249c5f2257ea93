/*
 * Room data-access implementation for the tb_video_json table, with only insert and delete. Its
 * adapters build statements the way VideoEditDao_Impl's do and borrow that class's null-aware bind
 * helpers. Both operations run as suspending writes through CoroutinesRoom.execute with the
 * transaction flag set. Unlike the other DAO, neither opens its own transaction around the adapter
 * call.
 */
package video.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ralveza.ast.data.db.entity.VideoJsonEntities;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's implementation of {@link VideoJsonDao} (what Room's annotation processor makes from it). */
public final class VideoJsonDao_Impl implements VideoJsonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoJsonEntities> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<VideoJsonEntities> __deletionAdapter;

  public VideoJsonDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<VideoJsonEntities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // bind fills the eight placeholders by position; a duplicate id aborts this insert with a
        // constraint error.
        return "INSERT OR ABORT INTO `tb_video_json` (`id`,`name`,`time`,`duration`,`videoPath`,`jsonselected`,`checked`,`videoJsonObject`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, VideoJsonEntities entity) {
        VideoEditDao_Impl.bindLong(statement, 1, entity.getId());
        VideoEditDao_Impl.bindText(statement, 2, entity.getName());
        VideoEditDao_Impl.bindText(statement, 3, entity.getTime());
        // duration goes through the Long binder, so a null duration is stored as NULL.
        VideoEditDao_Impl.bindLong(statement, 4, entity.getDuration());
        VideoEditDao_Impl.bindText(statement, 5, entity.getVideoPath());
        // jsonselected and checked store true as 1, false as 0, and null as NULL.
        VideoEditDao_Impl.bindLong(statement, 6, entity.getJsonselected() == null ? null : entity.getJsonselected() ? 1L : 0L);
        VideoEditDao_Impl.bindLong(statement, 7, entity.getChecked() == null ? null : entity.getChecked() ? 1L : 0L);
        VideoEditDao_Impl.bindText(statement, 8, entity.getVideoJsonObject());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoJsonEntities>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; a null id binds NULL and deletes nothing.
        return "DELETE FROM `tb_video_json` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, VideoJsonEntities entity) {
        VideoEditDao_Impl.bindLong(statement, 1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final VideoJsonEntities data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // An exception from the insert, such as one for a duplicate id, reaches the suspended
      // caller.
      __insertionAdapter.insert(data);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final VideoJsonEntities data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The count of deleted rows that handle returns is dropped.
      __deletionAdapter.handle(data);
      return Unit.INSTANCE;
    }, $completion);
  }
}
