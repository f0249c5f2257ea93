/*
 * Maps CutContentBean objects to rows of the HAE_PROJECT_BEAN table for greenDAO through BaseDao.
 * bindValues and bindStatement write the same eight columns in the same order, one to a raw
 * SQLiteStatement and one to StatementWrapper. readEntity reads them back by cursor position, and
 * the string id is the primary key returned by getKey, readKey and getPkValue. These positions
 * must stay in step with the Properties ordinals and with the table created in MaterialsDaoMaster.
 */
package materials.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.media2.StatementWrapper;

import entities.CutContentBean;
import orm.BaseDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public final class CutContentDao extends BaseDao {
	public static final String TABLENAME = "HAE_PROJECT_BEAN";

	public CutContentDao(DaoConfig daoConfig) {
		super(daoConfig);
	}

	/**
	 * Bind indexes are 1-based, so the field with Properties ordinal k binds at index k+1; for
	 * example name, ordinal 5, binds at 6.
	 */
	@Override
	public final void bindValues(SQLiteStatement sqliteStatement, Object object) {
		CutContentBean materialsCutContentBean = (CutContentBean) object;
		// Clearing makes every skipped null field bind as SQL NULL instead of keeping a value left
		// from an earlier bean on a reused statement.
		sqliteStatement.clearBindings();
		String id = materialsCutContentBean.id;
		// A null id stays NULL, which the ID column's PRIMARY KEY NOT NULL definition rejects on
		// insert.
		if (id != null) {
			sqliteStatement.bindString(1, id);
		}

		// The four long fields are bound unconditionally, matching their NOT NULL INTEGER columns.
		sqliteStatement.bindLong(2, materialsCutContentBean.createTime);
		sqliteStatement.bindLong(3, materialsCutContentBean.updateTime);
		sqliteStatement.bindLong(4, materialsCutContentBean.duration);
		sqliteStatement.bindLong(5, materialsCutContentBean.storageSize);

		String name = materialsCutContentBean.name;
		if (name != null) {
			sqliteStatement.bindString(6, name);
		}

		String coverUrl = materialsCutContentBean.coverUrl;
		if (coverUrl != null) {
			sqliteStatement.bindString(7, coverUrl);
		}

		String projectUrl = materialsCutContentBean.projectUrl;
		if (projectUrl != null) {
			sqliteStatement.bindString(8, projectUrl);
		}
	}

	/**
	 * Uses the same indexes as bindValues, through StatementWrapper instead of SQLiteStatement.
	 */
	@Override
	public final void bindStatement(StatementWrapper statementWrapper, Object object) {
		CutContentBean materialsCutContentBean = (CutContentBean) object;
		statementWrapper.clearBindings2();
		String id = materialsCutContentBean.id;
		if (id != null) {
			statementWrapper.bindString2(1, id);
		}

		statementWrapper.bindLong2(2, materialsCutContentBean.createTime);
		statementWrapper.bindLong2(3, materialsCutContentBean.updateTime);
		statementWrapper.bindLong2(4, materialsCutContentBean.duration);
		statementWrapper.bindLong2(5, materialsCutContentBean.storageSize);

		String name = materialsCutContentBean.name;
		if (name != null) {
			statementWrapper.bindString2(6, name);
		}

		String coverUrl = materialsCutContentBean.coverUrl;
		if (coverUrl != null) {
			statementWrapper.bindString2(7, coverUrl);
		}

		String projectUrl = materialsCutContentBean.projectUrl;
		if (projectUrl != null) {
			statementWrapper.bindString2(8, projectUrl);
		}
	}

	@Override
	public final String getKey(Object object) {
		CutContentBean materialsCutContentBean = (CutContentBean) object;
		// A null bean yields a null key rather than an exception.
		return materialsCutContentBean != null ? materialsCutContentBean.id : null;
	}

	@Override
	public final Object readEntity(Cursor cursor) {
		int offset = 0;

	    // Columns 1 to 4 are read without a null check since those columns are NOT NULL; the
	    // strings at 0 and 5 to 7 become null for SQL NULL.
	    return new CutContentBean(
	         !cursor.isNull(offset) ? cursor.getString(offset) : null,
	         cursor.getLong(offset + 1),
	         cursor.getLong(offset + 2),
	         cursor.getLong(offset + 3),
	         cursor.getLong(offset + 4),
	        !cursor.isNull(offset + 5) ? cursor.getString(offset + 5) : null,
	        !cursor.isNull(offset + 6) ? cursor.getString(offset + 6) : null,
	        !cursor.isNull(offset + 7) ? cursor.getString(offset + 7) : null
	            );
	}

	@Override
	public final String readKey(Cursor cursor) {
		int offset = 0;
		return cursor.isNull(offset) ? null : cursor.getString(offset);
	}

	@Override
	public final String getPkValue(Object object) {
		// There is no null check here, so a null argument throws NullPointerException.
		CutContentBean materialsCutContentBean = (CutContentBean) object;
		return materialsCutContentBean.id;
	}

	/**
	 * Each ordinal equals the cursor column and the bind index minus one; the last argument is the
	 * SQL column name, and only id is flagged as key.
	 */
	public static final class Properties {
		public static final Property idProperty = new Property(0, String.class, "id",
				true, "ID");
		public static final Property createTimeProperty = new Property(1, Long.TYPE, "createTime", false, "CREATE_TIME");
		public static final Property updateTimeProperty = new Property(2, Long.TYPE, "updateTime", false, "UPDATE_TIME");
		public static final Property durationProperty = new Property(3, Long.TYPE, "duration", false, "DURATION");
		public static final Property storageSizeProperty = new Property(4, Long.TYPE, "storageSize", false, "STORAGE_SIZE");
		public static final Property nameProperty = new Property(5, String.class, "name", false, "NAME");
		public static final Property coverUrlProperty = new Property(6, String.class, "coverUrl", false, "COVER_URL");
		public static final Property projectUrlProperty = new Property(7, String.class, "projectUrl", false, "PROJECT_URL");
	}
}
