/*
 * Holds an HTTP method, a URL, a list of header pairs and request settings. The constructor always
 * adds "Connection: Close", because keepAlive is still false when it is checked.
 */
package http;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import buffer.BufferView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import network.Header;
import network.Headers;
import network.RequestBody;

import text.payload.Payload;

public final class HttpRequest {

    public final HttpMethod method;
    public final String url;
    public final Headers headers;
    public final ArrayList headerPairs;
    public final BufferView primaryBuffer;
    public final BufferView secondaryBuffer;
    public boolean keepAlive;
    public String contentType;
    public Payload listener;
    public RequestBody requestBody;
    public boolean followRedirects;
    public boolean connectionClosed = false;
    public HttpRequest(HttpMethod method, String url) {
        new HashMap<>();
        this.method = method;
        this.url = url;
        this.headers = new Headers();
        this.headerPairs = new ArrayList();
        // Both buffer views wrap the same headers.data.
        this.primaryBuffer = new BufferView(this.headers.data);
        this.secondaryBuffer = new BufferView(this.headers.data);
        boolean secure;
        if (url != null) {
            if (!TextUtils.isEmpty(url)) {
                // Lowercasing changes only the local copy; the url field keeps its original case.
                url = url.toLowerCase(Locale.US);
            }
            // A null url skips this check.
            secure = url.startsWith("https");
        }

        if (!this.keepAlive) {
            this.addHeader("Connection", "Close");
        }

    }

    /**
     * Headers go into headerPairs, not into headers, and a repeated name is kept as a separate
     * entry.
     */
    public final void addHeader(String name, String value) {
        Header header = new Header(name, value);
        this.headerPairs.add(header);
    }
}
