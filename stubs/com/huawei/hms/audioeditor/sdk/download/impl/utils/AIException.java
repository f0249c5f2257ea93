// Stand-in for the Huawei audio editor SDK's AIException (outside code that can't be had): an
// exception carrying the SDK's error code.
package com.huawei.hms.audioeditor.sdk.download.impl.utils;

public class AIException extends Exception {
    private final int errCode;

    public AIException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
