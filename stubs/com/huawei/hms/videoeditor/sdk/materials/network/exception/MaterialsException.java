// Stand-in for the Huawei video editor SDK's MaterialsException (outside code that can't be had): a
// material request's failure with its error code.
package com.huawei.hms.videoeditor.sdk.materials.network.exception;

public class MaterialsException extends Exception {
    private final long errorCode;

    public MaterialsException(String message, long errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
