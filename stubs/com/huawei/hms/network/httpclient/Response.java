// Stands in for HMS Network Kit's Response: status code, headers and body.
package com.huawei.hms.network.httpclient;

import java.util.List;
import java.util.Map;

public class Response {
    private final int code;
    private final ResponseBody body;

    private final Map<String, List<String>> headers;

    Response(int code, byte[] body, Map<String, List<String>> headers) {
        this.code = code;
        this.body = new ResponseBody(body);
        this.headers = headers;
    }

    /** The reply's headers by name (the status line's null name left out). */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /** The body of a reply that is not a success. */
    public ResponseBody getErrorBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public ResponseBody getBody() {
        return body;
    }
}
