// Stands in for HMS Network Kit's Response: status code, message and body.
package com.huawei.hms.network.httpclient;

public class Response {
    private final int code;
    private final String message;
    private final ResponseBody body;

    Response(int code, String message, byte[] body) {
        this.code = code;
        this.message = message;
        this.body = new ResponseBody(body);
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
