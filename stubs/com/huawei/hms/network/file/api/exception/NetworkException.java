// Stands in for HMS Network Kit's file-transfer NetworkException (the kit can't be had): a failed
// transfer, with the reason.
package com.huawei.hms.network.file.api.exception;

public class NetworkException extends Exception {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
