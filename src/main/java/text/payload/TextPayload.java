/*
 * Holds a text string and records UTF-8 as its payload once the platform is shown to encode it.
 */
package text.payload;

import java.io.UnsupportedEncodingException;
import java.nio.charset.UnsupportedCharsetException;

public final class TextPayload extends Payload {
    public final String text;

    public TextPayload(String text) {
        this.text = text;

        // 确认平台支持UTF-8编码
        try {
            text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The checked exception is rethrown as the unchecked UnsupportedCharsetException, so
            // callers need not declare it.
            throw new UnsupportedCharsetException("UTF-8");
        }

        payload = "UTF-8";
    }

    public String toString() {
        return text;
    }
}
