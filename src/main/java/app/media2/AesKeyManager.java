/*
 * Returns the 16-byte key kept as 32 hex characters in the preferences, storing a new random key
 * when no value of that length is found.
 */
package app.media2;

import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * The AES key that encrypts cached replies: made once at random and kept (hex) in the
 * preferences.
 */
public final class AesKeyManager {
    public static synchronized byte[] loadOrCreateKey() {
        SharedPreferences prefs = SharedPrefsProvider.getPreferences("req_cache");
        String hex = prefs.getString("cacheKey", null);
        if (hex != null && hex.length() == 32) {
            byte[] key = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Each hex pair becomes a byte: ff is 255, cast to -1; a non-hex digit throws.
                key[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            return key;
        }
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        StringBuilder sb = new StringBuilder();
        for (byte b : key) {
            // Bytes are formatted unsigned, so -1 is written as ff.
            sb.append(String.format("%02x", b));
        }
        prefs.edit().putString("cacheKey", sb.toString()).apply();
        return key;
    }
}
