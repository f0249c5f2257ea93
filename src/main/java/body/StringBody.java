package body;

import com.google.common.reflect.k_2;

import java.nio.charset.StandardCharsets;

/**
 * A form body: the encoded pairs as UTF-8 text.
 */
public final class StringBody extends k_2 {
    public StringBody(String content) {
        super("application/x-www-form-urlencoded; charset=UTF-8", content.getBytes(StandardCharsets.UTF_8));
    }
}
