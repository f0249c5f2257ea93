package codec;

import android.util.Base64;

/** Base64 text of bytes, without line breaks. */
public final class Base64Helper {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
