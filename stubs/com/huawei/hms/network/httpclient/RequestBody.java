// Stands in for HMS Network Kit's RequestBody: content type and bytes of a request.
package com.huawei.hms.network.httpclient;

public class RequestBody {
    private final String contentType;
    private final byte[] content;

    public RequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return content;
    }
}
