/*
 * Opens the named preferences file in private mode and keeps it together with one editor created
 * at construction time.
 */
package app.license;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper around a named shared preferences file.
 */
public final class PrefsStore {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public PrefsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        editor.apply();
    }
}
