package app.util4;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ui.handlers.AppContextHolder;

/** The LitePal database at the configured name and version; tables are made by their models. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(String name, int version) {
        super(AppContextHolder.getInstance().getContext(), name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
