/*
 * Maps ProjectBean objects to rows of the MATERIALS_CUT_CONTENT_BEAN table for greenDAO through
 * BaseDao. bindValues and bindStatement write ten columns in one order, to a raw SQLiteStatement
 * and to StatementWrapper, and readEntity rebuilds a bean from cursor columns 0 to 9 in that same
 * order. contentId is the string primary key. Every column but the key is nullable, so each field,
 * including the boxed Long type and duration, is bound only when non-null and read back as null
 * from SQL NULL.
 */
package materials.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.media2.StatementWrapper;

import beans.ProjectBean;
import orm.BaseDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public final class ProjectDao
		extends BaseDao {
	public static final String TABLENAME = "MATERIALS_CUT_CONTENT_BEAN";

	public ProjectDao(DaoConfig daoConfig) {
		super(daoConfig);
	}

	/**
	 * The bind index is the Properties ordinal plus one; for example localZipPath, ordinal 6,
	 * binds at 7.
	 */
	@Override
	public final void bindValues(SQLiteStatement sqliteStatement, Object object) {
		ProjectBean projectBean = (ProjectBean) object;
		// Clearing first leaves each skipped null field as SQL NULL rather than a value kept from
		// the previous bean.
		sqliteStatement.clearBindings();
		String contentId = projectBean.contentId;
		// A null contentId is left unbound, and the CONTENT_ID column is NOT NULL, so such an
		// insert fails.
		if (contentId != null) {
			sqliteStatement.bindString(1, contentId);
		}

		String contentName = projectBean.contentName;
		if (contentName != null) {
			sqliteStatement.bindString(2, contentName);
		}

		// type comes from getType() while the other fields are read directly; a null result leaves
		// TYPE as NULL instead of 0.
		Long type = projectBean.getType();
		if (type != null) {
			sqliteStatement.bindLong(3, type.longValue());
		}

		Long duration = projectBean.duration;
		if (duration != null) {
			sqliteStatement.bindLong(4, duration.longValue());
		}

		String previewUrl = projectBean.previewUrl;
		if (previewUrl != null) {
			sqliteStatement.bindString(5, previewUrl);
		}

		String downloadUrl = projectBean.downloadUrl;
		if (downloadUrl != null) {
			sqliteStatement.bindString(6, downloadUrl);
		}

		String localZipPath = projectBean.localZipPath;
		if (localZipPath != null) {
			sqliteStatement.bindString(7, localZipPath);
		}

		String localUnzipPath = projectBean.localUnzipPath;
		if (localUnzipPath != null) {
			sqliteStatement.bindString(8, localUnzipPath);
		}

		String sdkVersion = projectBean.sdkVersion;
		if (sdkVersion != null) {
			sqliteStatement.bindString(9, sdkVersion);
		}

		String checkSum = projectBean.checkSum;
		if (checkSum != null) {
			sqliteStatement.bindString(10, checkSum);
		}
	}

	/**
	 * Mirrors bindValues index for index through StatementWrapper, so the two must change
	 * together.
	 */
	@Override
	public final void bindStatement(StatementWrapper statementWrapper, Object object) {
		ProjectBean projectBean = (ProjectBean) object;
		statementWrapper.clearBindings2();
		String contentId = projectBean.contentId;
		if (contentId != null) {
			statementWrapper.bindString2(1, contentId);
		}

		String contentName = projectBean.contentName;
		if (contentName != null) {
			statementWrapper.bindString2(2, contentName);
		}

		Long type = projectBean.getType();
		if (type != null) {
			statementWrapper.bindLong2(3, type.longValue());
		}

		Long duration = projectBean.duration;
		if (duration != null) {
			statementWrapper.bindLong2(4, duration.longValue());
		}

		String previewUrl = projectBean.previewUrl;
		if (previewUrl != null) {
			statementWrapper.bindString2(5, previewUrl);
		}

		String downloadUrl = projectBean.downloadUrl;
		if (downloadUrl != null) {
			statementWrapper.bindString2(6, downloadUrl);
		}

		String localZipPath = projectBean.localZipPath;
		if (localZipPath != null) {
			statementWrapper.bindString2(7, localZipPath);
		}

		String localUnzipPath = projectBean.localUnzipPath;
		if (localUnzipPath != null) {
			statementWrapper.bindString2(8, localUnzipPath);
		}

		String sdkVersion = projectBean.sdkVersion;
		if (sdkVersion != null) {
			statementWrapper.bindString2(9, sdkVersion);
		}

		String checkSum = projectBean.checkSum;
		if (checkSum != null) {
			statementWrapper.bindString2(10, checkSum);
		}
	}

	@Override
	public final String getKey(Object object) {
		ProjectBean projectBean = (ProjectBean) object;
		// A null bean gives a null key instead of an exception.
		return projectBean != null ? (String) projectBean.contentId : null;
	}

	@Override
	public final Object readEntity(Cursor cursor) {
		int offset = 0;
		// TYPE and DURATION are null-checked before getLong, so a SQL NULL becomes a null Long
		// instead of whatever getLong returns for NULL.
		return new ProjectBean(
				!cursor.isNull(offset) ? cursor.getString(offset) : null,
				!cursor.isNull(offset + 1) ? cursor.getString(offset + 1) : null,
				cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)),
				cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3)),
				!cursor.isNull(offset + 4) ? cursor.getString(offset + 4) : null,
				!cursor.isNull(offset + 5) ? cursor.getString(offset + 5) : null,
				!cursor.isNull(offset + 6) ? cursor.getString(offset + 6) : null,
				!cursor.isNull(offset + 7) ? cursor.getString(offset + 7) : null,
				!cursor.isNull(offset + 8) ? cursor.getString(offset + 8) : null,
				!cursor.isNull(offset + 9) ? cursor.getString(offset + 9) : null
		);
	}

	@Override
	public final String readKey(Cursor cursor) {
		int offset = 0;
		// Reads only the key column 0, returning null when it is NULL.
		return cursor.isNull(offset) ? null : cursor.getString(offset);
	}

	@Override
	public final String getPkValue(Object object) {
		ProjectBean projectBean = (ProjectBean) object;
		// Unlike getKey, this dereferences the bean directly, so a null argument throws
		// NullPointerException.
		return projectBean.contentId;
	}

	/**
	 * Ordinals follow the cursor order, and the last argument names the SQL column; type and
	 * duration use Long.class, the boxed type, because their columns allow NULL.
	 */
	public static final class Properties {
		public static final Property contentIdProperty = new Property(0, String.class, "contentId",
				true, "CONTENT_ID");
		public static final Property contentNameProperty = new Property(1, String.class, "contentName", false, "CONTENT_NAME");
		public static final Property typeProperty = new Property(2, Long.class, "type", false, "TYPE");
		public static final Property durationProperty = new Property(3, Long.class, "duration", false, "DURATION");
		public static final Property previewUrlProperty = new Property(4, String.class, "previewUrl", false, "PREVIEW_URL");
		public static final Property downloadUrlProperty = new Property(5, String.class, "downloadUrl", false, "DOWNLOAD_URL");
		public static final Property localZipPathProperty = new Property(6, String.class, "localZipPath", false, "LOCAL_ZIP_PATH");
		public static final Property localUnzipPathProperty = new Property(7, String.class, "localUnzipPath", false, "LOCAL_UNZIP_PATH");
		public static final Property sdkVersionProperty = new Property(8, String.class, "sdkVersion", false, "SDK_VERSION");
		public static final Property checkSumProperty = new Property(9, String.class, "checkSum", false, "CHECK_SUM");
	}
}
