package keyderive;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2 key derivation (HMAC-SHA256, or HMAC-SHA1 before API 26).
 */
public final class Pbkdf2 {
    private static final int ITERATIONS = 10000;

    /**
     * Returns a key of the given length in bits, or null when the platform can't derive it.
     */
    public static byte[] derive(char[] password, byte[] salt, int bits, boolean sha256) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(sha256 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1");
            return factory.generateSecret(new PBEKeySpec(password, salt, ITERATIONS, bits)).getEncoded();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
