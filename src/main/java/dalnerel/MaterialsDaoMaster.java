package dalnerel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.cachedb.CacheEntryDao;

import com.google.android.gms.internal.cast.q2_2;
import com.huawei.hms.videoeditor.sdk.util.f;

import j20.b_2;

import k20.a_2;

public final class MaterialsDaoMaster extends b_2 {
    public MaterialsDaoMaster(SQLiteDatabase db) {
        super(new q2_2(db));
        a(CacheEntryDao.class);
    }

    public static void createTables(q2_2 db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        sql.append("");
        // TYPE and LOCAL_DRAWABLE_ID are NOT NULL, so inserts must supply both. ID is the text
        // primary key.
        sql.append("\"CLOUD_MATERIALS_BEAN\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"PREVIEW_URL\" TEXT,\"NAME\" TEXT,\"LOCAL_PATH\" TEXT,\"DURATION\" INTEGER,\"TYPE\" INTEGER NOT NULL,\"CATEGORY_NAME\" TEXT,\"LOCAL_DRAWABLE_ID\" INTEGER NOT NULL);");
        // The statement has no IF NOT EXISTS, so it fails if the table already exists.
        db.c(sql.toString());
    }

    public static abstract class MaterialsOpenHelper extends a_2 {
        public MaterialsOpenHelper(Context context) {
            // The database file is testui.db at schema version 1.
            super(context, "testui.db", 1);
        }

        @Override
        public final void a(q2_2 db) {
            f.e("Creating tables for schema version 1");
            MaterialsDaoMaster.createTables(db);
        }
    }
}
