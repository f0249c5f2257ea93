package prefs;

import app.media2.SharedPrefsProvider;

/**
 * Values kept in the app's shared preferences; a null file name is the default file.
 */
public final class PrefStore {
    public static String getString(String key, String defaultValue, String spName) {
        return SharedPrefsProvider.getPreferences(spName).getString(key, defaultValue);
    }
}
