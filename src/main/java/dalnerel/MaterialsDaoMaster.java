/*
 * Defines a greenDAO schema at version 1 with one registered DAO, CacheEntryDao, and builds
 * sessions from that DAO's config. createTables issues the single CREATE TABLE statement for
 * CLOUD_MATERIALS_BEAN. MaterialsOpenHelper runs it when the database file testui.db is first
 * created. A session receives the master's database and config map, so the master must exist
 * before any session.
 */
package dalnerel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.cachedb.CacheEntryDao;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class MaterialsDaoMaster extends AbstractDaoMaster {
    public MaterialsDaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), 1);
        registerDaoClass(CacheEntryDao.class);
    }

    @Override
    public MaterialsDaoSession newSession() {
        // The no-argument form uses a Session identity scope, so entities loaded through one
        // session are cached within that session.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public MaterialsDaoSession newSession(IdentityScopeType type) {
        return new MaterialsDaoSession(db, type, (HashMap) daoConfigMap);
    }

    public static void createTables(Database db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        sql.append("");
        // ID is a non-null text primary key; TYPE and LOCAL_DRAWABLE_ID are also NOT NULL, while
        // the other columns may hold null.
        sql.append("\"CLOUD_MATERIALS_BEAN\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"PREVIEW_URL\" TEXT,\"NAME\" TEXT,\"LOCAL_PATH\" TEXT,\"DURATION\" INTEGER,\"TYPE\" INTEGER NOT NULL,\"CATEGORY_NAME\" TEXT,\"LOCAL_DRAWABLE_ID\" INTEGER NOT NULL);");
        db.execSQL(sql.toString());
    }

    public static abstract class MaterialsOpenHelper extends DatabaseOpenHelper {
        public MaterialsOpenHelper(Context context) {
            // The file name and version 1 here match the version the master passes to its
            // superclass.
            super(context, "testui.db", 1);
        }

        @Override
        public final void onCreate(Database db) {
            EditorLog.info("Creating tables for schema version 1");
            MaterialsDaoMaster.createTables(db);
        }
    }
}
