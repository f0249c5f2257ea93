package app.codec;

import android.util.Base64;

/** Base64 text of bytes, with android.util.Base64's flags. */
public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String base64Encode(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }
}
