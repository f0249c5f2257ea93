// Stands in for HMS network kit's NetworkCanceledExceptionImpl: a request was cancelled.
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkCanceledExceptionImpl extends IOException {
    public NetworkCanceledExceptionImpl(String message) {
        super(message);
    }
}
