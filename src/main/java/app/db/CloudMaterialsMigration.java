/*
 * Upgrades the materials database by rebuilding tables rather than altering them. For each listed
 * DAO class it copies the columns that the existing table already has into a _TEMP table. It then
 * drops the CLOUD_MATERIALS_BEAN table, lets MaterialsDaoMaster.createTables build the schema,
 * copies the saved rows back and drops the temp table. A column absent from the saved data is
 * filled with 0 when its type maps to INTEGER. Otherwise it is left out of the insert and gets
 * whatever the new schema gives it.
 */
package app.db;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.util.m_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.ArrayList;

import app.cachedb.CacheEntryDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import dalnerel.MaterialsDaoMaster;
import dalnerel.MaterialsDaoMaster.MaterialsOpenHelper;

public final class CloudMaterialsMigration extends MaterialsOpenHelper {

    public CloudMaterialsMigration(Context context) {
        super(context);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 表创建对象的class文件，目前只有CacheEntryDao
        Class<? extends CacheEntryDao>[] cacheEntryDaoClass = new Class[]{CacheEntryDao.class};
        // The temp table name is the DAO's table name with _TEMP appended, for example T becomes
        // T_TEMP. The restore loop below derives the same name, so the two loops must stay in
        // step.
        for (Class<? extends CacheEntryDao> daoClass : cacheEntryDaoClass) {

            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempName = tableName.concat("_TEMP");
            ArrayList<String> properties = new ArrayList<>();
            StringBuilder createTableStringBuilder = new StringBuilder();
            createTableStringBuilder.append("CREATE TABLE ").append(tempName).append(" (");
            String constraints = "";
            // Builds name-and-type pairs. constraints starts empty, so the first column has no
            // leading comma, and it becomes a comma after each column is added.
            for (int j = 0; j < daoConfig.properties.length; j++) {
                String columnName = daoConfig.properties[j].columnName;
                // 只保留本地已经存在的字段
                if (!m_2.p0(db, tableName).contains(columnName)) {
                    continue;
                }
                // properties follows the same column order as the CREATE statement, so the INSERT
                // ... SELECT below lines up column for column.
                properties.add(columnName);
                // 数据库中CacheEntryDao的dbType
                String tempDbType = null;
                // A failed type lookup is only logged and does not stop the column from being
                // added to the CREATE statement.
                try {
                    tempDbType = m_2.r0(daoConfig.properties[j].type);
                } catch (Exception e) {
                    EditorLog.error("" + e.getMessage());
                }
                createTableStringBuilder.append(constraints).append(columnName).append(" ").append(tempDbType);
                // The primary key flag is the only constraint carried into the temp table.
                if (daoConfig.properties[j].primaryKey) {
                    createTableStringBuilder.append(" PRIMARY KEY");
                }
                constraints = ",";
            }
            createTableStringBuilder.append(");");
            // 创建临时表
            db.execSQL(createTableStringBuilder.toString());
            // 更新数据
            String insertTableStringBuilder = "INSERT INTO " + tempName +
                    " (" + TextUtils.join(",", properties) + ") SELECT " +
                    TextUtils.join(",", properties) + " FROM " + tableName + ";";
            // Copies every row of the existing table into the temp table, limited to the shared
            // columns.
            db.execSQL(insertTableStringBuilder);
        }
        // 删表
        String table = "DROP TABLE IF EXISTS \"CLOUD_MATERIALS_BEAN\"";
        db.execSQL(table);
        // 创建新表
        MaterialsDaoMaster.createTables(db);
        // 恢复数据
        for (Class<? extends CacheEntryDao> dao : cacheEntryDaoClass) {
            DaoConfig daoConfig = new DaoConfig(db, dao);
            String tableName = daoConfig.tablename;
            String tempName = tableName.concat("_TEMP");
            ArrayList<String> properties = new ArrayList<>();
            // sb holds the SELECT expressions and properties holds the target columns. They grow
            // in step, so each expression lands in its own column.
            ArrayList<String> sb = new ArrayList<>();
            for (int j = 0; j < daoConfig.properties.length; j++) {
                String columnName = daoConfig.properties[j].columnName;
                // Columns present in the temp table are copied across by name.
                if (m_2.p0(db, tempName).contains(columnName)) {
                    properties.add(columnName);
                    sb.add(columnName);
                    continue;
                }
                try {
                    // A column new to this schema gets the literal 0 when its type maps to
                    // INTEGER, for example SELECT a,0 as b FROM T_TEMP. Any other new column, or
                    // one whose lookup throws, is left out of both lists.
                    if (m_2.r0(daoConfig.properties[j].type).equals("INTEGER")) {
                        sb.add("0 as " + columnName);
                        properties.add(columnName);
                    }
                } catch (Exception e) {
                    EditorLog.error(e.getMessage());
                }
            }

            // 更新数据
            String insertSB = "INSERT INTO " + tableName +
                    " (" + TextUtils.join(",", properties) + ") SELECT " +
                    TextUtils.join(",", sb) + " FROM " + tempName + ";";

            String dropTableSB = "DROP TABLE " + tempName;

            // The temp table is dropped only after its rows are inserted into the rebuilt table.
            db.execSQL(insertSB);
            db.execSQL(dropTableSB);
        }
    }
}
