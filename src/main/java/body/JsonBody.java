package body;

import com.google.common.reflect.k_2;

import java.nio.charset.StandardCharsets;

/**
 * A JSON body as UTF-8 text.
 */
public final class JsonBody extends k_2 {
    public JsonBody(String json) {
        super("application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
