/*
 * Both methods draw from one shared SecureRandom: one fills raw bytes, the other builds lowercase
 * hex text.
 */
package securekey;

import java.security.SecureRandom;

/**
 * Random key material.
 */
public final class SecureRandomUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] generateBytes(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** A random string of hex digits. */
    public static String generateString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each char is one of 16 digits, so length 8 gives 8 hex chars carrying 32 random
            // bits.
            sb.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return sb.toString();
    }
}
