// Stands in for HMS Network Kit's Callback: the answer to a call run by Submit.enqueue.
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public abstract class Callback {
    public abstract void onResponse(Submit submit, Response response) throws IOException;

    public abstract void onFailure(Submit submit, Throwable throwable);
}
