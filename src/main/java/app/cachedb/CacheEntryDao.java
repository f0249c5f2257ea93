/*
 * Maps CacheEntry objects to and from rows of the CLOUD_MATERIALS_BEAN table for BaseDao, which is
 * built on greenDAO. Writing binds eight columns in a fixed order, through either StatementWrapper
 * or a plain SQLiteStatement. Reading pulls them back by zero-based cursor index, so the bind
 * order, the read order and the Properties ordinals must all agree. The string id in the first
 * column is the row key.
 */
package app.cachedb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.media2.StatementWrapper;

import orm.BaseDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public final class CacheEntryDao extends BaseDao {
    public static final String TABLENAME = "CLOUD_MATERIALS_BEAN";

    public CacheEntryDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    @Override
    public final String getPkValue(Object entity) {
        // Casts without a null check, so a null entity throws here. getKey handles null instead.
        return ((CacheEntry) entity).id;
    }

    @Override
    public final String getKey(Object entity) {
        CacheEntry entry = (CacheEntry) entity;
        // A null entity yields a null key instead of throwing.
        return entry != null ? entry.id : null;
    }

    @Override
    public final void bindStatement(StatementWrapper statement, Object entity) {
        CacheEntry entry = (CacheEntry) entity;
        // Follows the same column order and null-skipping rules as bindValues below. Only the
        // wrapper methods differ.
        statement.clearBindings2();
        String id = entry.id;
        if (id != null) {
            // Statement parameters start at 1, while readEntity reads the same column at cursor
            // index 0.
            statement.bindString2(1, id);
        }
        String md5 = entry.md5;
        if (md5 != null) {
            statement.bindString2(2, md5);
        }
        String filePath = entry.filePath;
        if (filePath != null) {
            statement.bindString2(3, filePath);
        }
        String fileName = entry.fileName;
        if (fileName != null) {
            statement.bindString2(4, fileName);
        }

        Long fileSize = entry.fileSize;
        if (fileSize != null) {
            statement.bindLong2(5, fileSize);
        }
        // Type and download progress are primitives and are always bound. The other six columns
        // are bound only when non-null.
        statement.bindLong2(6, entry.getType());
        String fileId = entry.fileId;
        if (fileId != null) {
            statement.bindString2(7, fileId);
        }
        statement.bindLong2(8, entry.downloadProgress);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Object entity) {
        CacheEntry entry = (CacheEntry) entity;
        // Clearing first matters because null fields are skipped. A reused statement then leaves
        // those parameters NULL instead of keeping the previous entity's values.
        statement.clearBindings();
        String id = entry.id;
        if (id != null) {
            statement.bindString(1, id);
        }
        String md5 = entry.md5;
        if (md5 != null) {
            statement.bindString(2, md5);
        }
        String filePath = entry.filePath;
        if (filePath != null) {
            statement.bindString(3, filePath);
        }
        String fileName = entry.fileName;
        if (fileName != null) {
            statement.bindString(4, fileName);
        }
        Long fileSize = entry.fileSize;
        if (fileSize != null) {
            statement.bindLong(5, fileSize);
        }
        statement.bindLong(6, entry.getType());
        String fileId = entry.fileId;
        if (fileId != null) {
            statement.bindString(7, fileId);
        }
        statement.bindLong(8, entry.downloadProgress);
    }

    @Override
    public final String readKey(Cursor cursor) {
        // Index 0 is the id column, matching Properties.Id.
        return cursor.isNull(0) ? null : cursor.getString(0);
    }

    @Override
    public final Object readEntity(Cursor cursor) {
        String id = cursor.isNull(0) ? null : cursor.getString(0);
        String md5 = cursor.isNull(1) ? null : cursor.getString(1);
        String filePath = cursor.isNull(2) ? null : cursor.getString(2);
        String fileName = cursor.isNull(3) ? null : cursor.getString(3);
        Long fileSize = cursor.isNull(4) ? null : cursor.getLong(4);
        // Type and download progress are read without null checks, matching the write side, which
        // always binds them.
        int type = cursor.getInt(5);
        String fileId = cursor.isNull(6) ? null : cursor.getString(6);
        int downloadProgress = cursor.getInt(7);
        // The constructor takes its arguments in a different order from the columns: fileSize
        // first, then id, md5, type, downloadProgress, filePath, fileName and fileId.
        return new CacheEntry(fileSize, id, md5, type, downloadProgress, filePath, fileName,
            fileId);
    }

    /**
     * Only the id and type columns are exposed as query properties. Ordinal 5 for Type matches
     * cursor index 5 and bind index 6.
     */
    public static final class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property Type = new Property(5, Integer.TYPE, "type",
            false, "TYPE");
    }
}
