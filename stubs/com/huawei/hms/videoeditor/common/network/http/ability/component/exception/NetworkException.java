// Stands in for the Huawei video editor SDK's network exception (outside code that can't be had): a
// request that failed before a reply, with its code (-4: no network).
package com.huawei.hms.videoeditor.common.network.http.ability.component.exception;

public class NetworkException extends Exception {
    private final int code;

    public NetworkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
