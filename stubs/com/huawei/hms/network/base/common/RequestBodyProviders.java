// Stands in for HMS Network Kit's RequestBodyProviders: a body made from text (UTF-8).
package com.huawei.hms.network.base.common;

import com.huawei.hms.network.httpclient.RequestBody;
import java.nio.charset.StandardCharsets;

public final class RequestBodyProviders {
    private RequestBodyProviders() {
    }

    public static RequestBody create(MediaType type, String content) {
        return new RequestBody(String.valueOf(type), content.getBytes(StandardCharsets.UTF_8));
    }
}
