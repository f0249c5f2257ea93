package app.id;

import java.security.SecureRandom;

/** The device's random key bytes, made once per process. */
public final class KeySource {
    private static byte[] key;

    public static synchronized byte[] load() {
        if (key == null) {
            key = new byte[16];
            new SecureRandom().nextBytes(key);
        }
        return key.clone();
    }
}
