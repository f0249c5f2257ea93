/*
 * Turns text into the lower-case hex SHA-256 of its UTF-8 bytes.
 */
package app.media2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash helpers.
 */
public final class ShapeUtils {
    /**
     * Lower-case hex SHA-256 of the UTF-8 text; null or empty input gives "".
     */
    public static String sha256Hex(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x renders each byte unsigned and zero-padded, so -1 gives ff and 5 gives 05;
                // the 32-byte digest therefore makes 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
