// Stand-in for the HMS network kit's unsupported-request exception (outside code that can't be had).
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkUnsupportedExceptionImpl extends IOException {
    public NetworkUnsupportedExceptionImpl(String message) {
        super(message);
    }
}
