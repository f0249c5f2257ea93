/*
 * Keeps name-value pairs in insertion order and writes them URL-encoded, joined by &.
 */
package params;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Name-value pairs of a request's query or form, written out as name=value&... (URL-encoded).
 */
public final class QueryParams {
    /**
     * A repeated name replaces its value but keeps its first position.
     */
    public final Map<String, String> entries = new LinkedHashMap<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Spaces encode as '+', and a null value is written as "null"; {q="a b", n=null} gives
            // q=a+b&n=null.
            sb.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
