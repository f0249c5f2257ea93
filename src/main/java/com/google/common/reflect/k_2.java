package com.google.common.reflect;

import com.huawei.hms.network.httpclient.RequestBody;

/**
 * The editor's request body base: a content type and its bytes, sent
 * as the body of an editor request.
 */
public abstract class k_2 extends RequestBody {
    protected k_2(String contentType, byte[] content) {
        super(contentType, content);
    }
}
