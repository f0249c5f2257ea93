// Stands in for HMS network kit's NetworkUnsupportedExceptionImpl: a request the kit can't make.
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkUnsupportedExceptionImpl extends IOException {
    public NetworkUnsupportedExceptionImpl(String message) {
        super(message);
    }
}
