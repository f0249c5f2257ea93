// Stand-in for the HMS network kit's cancelled-request exception (outside code that can't be had).
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkCanceledExceptionImpl extends IOException {
    public NetworkCanceledExceptionImpl(String message) {
        super(message);
    }
}
