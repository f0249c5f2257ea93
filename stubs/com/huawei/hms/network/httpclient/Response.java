// Stands in for HMS Network Kit's Response: status code, message and body.
package com.huawei.hms.network.httpclient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Response {
    private final int code;
    private final String message;
    private final ResponseBody body;

    private final Map<String, List<String>> headers;

    Response(int code, String message, byte[] body) {
        this(code, message, body, new HashMap<>());
    }

    Response(int code, String message, byte[] body, Map<String, List<String>> headers) {
        this.code = code;
        this.message = message;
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

    public String getMessage() {
        return message;
    }

    public ResponseBody getBody() {
        return body;
    }
}
