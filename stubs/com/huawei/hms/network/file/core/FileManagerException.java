// Stands in for HMS Network Kit's FileManagerException (the kit can't be had): a file-transfer
// request that cannot be built.
package com.huawei.hms.network.file.core;

public class FileManagerException extends Exception {
    public FileManagerException(String message) {
        super(message);
    }
    public FileManagerException(Constants.ErrorCode code) {
        super(code.name());
    }
}
