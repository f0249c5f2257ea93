/*
 * Serves as the entry point for the materials database. It wraps a SQLiteDatabase as a greenDAO
 * StandardDatabase at schema version 3, registers ProjectDao and CutContentDao, and opens
 * MaterialsDaoSession instances built from their configs. DevOpenHelper opens
 * audio_mediacreative.db at version 3 and creates both tables through createAllTables when the
 * file is first created.
 */
package materials.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class MaterialsDaoMaster extends AbstractDaoMaster {

    public MaterialsDaoMaster(SQLiteDatabase database) {
        super(new StandardDatabase(database), 3);
        // Registration fills daoConfigMap, which newSession passes on so each DAO gets its own
        // config copy.
        registerDaoClass(ProjectDao.class);
        registerDaoClass(CutContentDao.class);
    }

    @Override
    public MaterialsDaoSession newSession() {
        // The no-argument form uses a session-wide identity scope.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public MaterialsDaoSession newSession(IdentityScopeType type) {
        return new MaterialsDaoSession(db, type, (HashMap) daoConfigMap);
    }

    public abstract static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context) {
            super(context, "audio_mediacreative.db", 3);
        }

        @Override
        public final void onCreate(Database db) {
            EditorLog.error("Creating tables for schema version 3");
            MaterialsDaoMaster.createAllTables(db);
        }
    }

    /**
     * The statements have no IF NOT EXISTS, so this must run only on a database lacking both
     * tables; otherwise execSQL throws.
     */
    public static void createAllTables(Database db) {
        db.execSQL(new StringBuilder("CREATE TABLE ").append("").append("\"MATERIALS_CUT_CONTENT_BEAN\" (\"CONTENT_ID\" TEXT PRIMARY KEY NOT NULL ,\"CONTENT_NAME\" TEXT,\"TYPE\" INTEGER,\"DURATION\" INTEGER,\"PREVIEW_URL\" TEXT,\"DOWNLOAD_URL\" TEXT,\"LOCAL_ZIP_PATH\" TEXT,\"LOCAL_UNZIP_PATH\" TEXT,\"SDK_VERSION\" TEXT,\"CHECK_SUM\" TEXT);").toString());
        db.execSQL(new StringBuilder("CREATE TABLE ").append("").append("\"HAE_PROJECT_BEAN\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"CREATE_TIME\" INTEGER NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"DURATION\" INTEGER NOT NULL ,\"STORAGE_SIZE\" INTEGER NOT NULL ,\"NAME\" TEXT,\"COVER_URL\" TEXT,\"PROJECT_URL\" TEXT);").toString());
    }
}
