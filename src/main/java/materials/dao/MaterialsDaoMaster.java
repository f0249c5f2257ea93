package materials.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.cast.q2_2;

import logging.AppLogger;
import orm.BaseDaoMaster;
import ormhelper.BaseOpenHelper;

public final class MaterialsDaoMaster extends BaseDaoMaster {

    public MaterialsDaoMaster(SQLiteDatabase database) {
        // Registers both DAO classes with the base master.
        super(new q2_2(database));
        registerDaoClass(ProjectDao.class);
        registerDaoClass(CutContentDao.class);
    }

    public abstract static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context) {
            // Database file name and schema version 3. Changing the tables below needs a new
            // version number.
            super(context, "audio_mediacreative.db", 3);
        }

        @Override
        public final void onCreate(q2_2 db) {
            AppLogger.info("Creating tables for schema version 3");
            MaterialsDaoMaster.createAllTables(db);
        }
    }

    /**
     * Plain CREATE TABLE with no IF NOT EXISTS, so running it on a database that already has these
     * tables fails.
     */
    public static void createAllTables(q2_2 db) {
        db.c(new StringBuilder("CREATE TABLE ").append("").append("\"MATERIALS_CUT_CONTENT_BEAN\" (\"CONTENT_ID\" TEXT PRIMARY KEY NOT NULL ,\"CONTENT_NAME\" TEXT,\"TYPE\" INTEGER,\"DURATION\" INTEGER,\"PREVIEW_URL\" TEXT,\"DOWNLOAD_URL\" TEXT,\"LOCAL_ZIP_PATH\" TEXT,\"LOCAL_UNZIP_PATH\" TEXT,\"SDK_VERSION\" TEXT,\"CHECK_SUM\" TEXT);").toString());
        db.c(new StringBuilder("CREATE TABLE ").append("").append("\"HAE_PROJECT_BEAN\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"CREATE_TIME\" INTEGER NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"DURATION\" INTEGER NOT NULL ,\"STORAGE_SIZE\" INTEGER NOT NULL ,\"NAME\" TEXT,\"COVER_URL\" TEXT,\"PROJECT_URL\" TEXT);").toString());
    }
}
