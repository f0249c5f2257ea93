package com.alibaba.fastjson.util;

/**
 * Helpers reached under this short name: a table's column names (p0), the SQLite column type of a
 * Java type (r0) and the HTTP logging interceptor the network factory installed (e).
 */
public final class m_2 {

    /** The column names of the table, read from its pragma (the name goes as a parameter). */
    public static java.util.List<String> p0(org.greenrobot.greendao.database.Database db, String table) {
        java.util.ArrayList<String> columns = new java.util.ArrayList<>();
        try (android.database.Cursor cursor = db.rawQuery("SELECT name FROM pragma_table_info(?)", new String[]{table})) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(0));
            }
        }
        return columns;
    }

    /** The SQLite column type that greenDAO stores a property of this Java type as. */
    public static String r0(Class<?> type) throws Exception {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Long.class || type == Long.TYPE || type == Integer.class || type == Integer.TYPE
            || type == Short.class || type == Short.TYPE || type == Byte.class || type == Byte.TYPE
            || type == Boolean.class || type == Boolean.TYPE || type == java.util.Date.class) {
            return "INTEGER";
        }
        if (type == Double.class || type == Double.TYPE || type == Float.class || type == Float.TYPE) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        throw new Exception("no column type for " + type);
    }

    /** The HTTP logging interceptor the network factory installed. */
    public static okhttp3.logging.HttpLoggingInterceptor e;
}
