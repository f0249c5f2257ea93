// Stands in for the Huawei Video Editor SDK's MaterialsException: a material request's failure with its code.
package com.huawei.hms.videoeditor.sdk.materials.network.exception;

public class MaterialsException extends Exception {
    private final int errorCode;

    public MaterialsException(String message, long errorCode) {
        super(message);
        this.errorCode = (int) errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** A failure known only by its code. */
    public MaterialsException(long errorCode) {
        this("material error " + errorCode, errorCode);
    }
}
