package http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a request's call leaves behind besides its body: the HTTP status code and the response time
 * (keys "HTTP Status-Code", "HTTP-Response-Time"), under value and attributes alike; cleared once
 * the task has read them.
 */
public class ResponseHolder {
    public final int kind;

    public final Map<String, Object> attributes = new ConcurrentHashMap<>();

    public final Map<String, Object> value = attributes;

    /** The response's headers. */
    public final Map<String, Object> headers = new ConcurrentHashMap<>();

    public ResponseHolder(int kind) {
        this.kind = kind;
    }

    public final void clear() {
        attributes.clear();
    }

    /** No call is cancelled from outside its task. */
    public final boolean isCancelled() {
        return false;
    }
}
