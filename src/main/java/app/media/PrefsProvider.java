/*
 * Reads and writes booleans in one private SharedPreferences file chosen by name.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

/** One named store of the app's preferences. */
public final class PrefsProvider {
    private final SharedPreferences preferences;

    private PrefsProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A new wrapper is made on each call, but the same name reaches the same stored values.
     */
    public static PrefsProvider get(Context context, String name) {
        return new PrefsProvider(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply saves in the background and reports no failure.
        preferences.edit().putBoolean(key, value).apply();
    }
}
