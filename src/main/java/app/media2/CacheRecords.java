package app.media2;

/**
 * When each cached reply was saved, by its cache key.
 */
public final class CacheRecords {
    public static void save(String cacheKey, String body) {
        SharedPrefsProvider.getPreferences("req_cache").edit()
                .putLong("saved_" + cacheKey, System.currentTimeMillis()).apply();
    }
}
