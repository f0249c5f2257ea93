/*
 * Bundles the outcome of one transfer: an id, the request, a closeable body, a tag and an extras
 * map. When the body is an HTTP client Response, the constructor also copies its headers into a
 * map keyed by lower-case names, so lookups do not depend on the case the server used.
 */
package transfer;

import com.huawei.hms.network.httpclient.Response;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TransferResult<R extends com.huawei.hms.network.file.api.a_2, C, T extends Closeable> {
    public final T body;

    public final int id;

    public final C tag;

    public final HashMap extras = new HashMap();

    public final R request;

    /**
     * Response headers keyed by lower-case name; only set when the body is a {@link Response}.
     */
    public HashMap headers;

    public TransferResult(int i, com.huawei.hms.network.file.api.a_2 fileRequest, Closeable closeable, Object obj) {
        this.id = i;
        // These casts are unchecked, so a wrong type shows up only where a field is later used as
        // its generic type.
        this.request = (R) fileRequest;
        this.body = (T) closeable;
        this.tag = (C) obj;
        // For any other body, including null, headers stays null and readers must check for it. A
        // Response with no headers gets an empty map.
        if (closeable != null && (closeable instanceof Response)) {
            Map headers = ((Response) closeable).getHeaders();
            this.headers = new HashMap();
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    // Locale.ROOT makes lower-casing independent of the device language, so
                    // Content-Type always becomes content-type. Names that differ only in case
                    // overwrite one another, and the last one iterated wins.
                    this.headers.put(((String) entry.getKey()).toLowerCase(Locale.ROOT),
                        entry.getValue());
                }
            }
        }
    }
}
