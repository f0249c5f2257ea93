// Stands in for HMS Network Kit's file-transfer constants (the kit can't be had): the error codes a
// FileManagerException carries.
package com.huawei.hms.network.file.core;

public final class Constants {
    public enum ErrorCode {
        REQUEST_UPDATE_REQUEST_ERROR
    }
}
