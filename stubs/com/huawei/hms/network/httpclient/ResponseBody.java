// Stands in for HMS Network Kit's ResponseBody: the bytes of an answer.
package com.huawei.hms.network.httpclient;

import java.nio.charset.StandardCharsets;

public class ResponseBody {
    private final byte[] content;

    ResponseBody(byte[] content) {
        this.content = content;
    }

    public byte[] bytes() {
        return content;
    }

    public String string() {
        return new String(content, StandardCharsets.UTF_8);
    }
}
