// Stands in for the Huawei video editor SDK's abort exception a_2 (outside code that can't be had): a
// request aborted while it ran.
package com.huawei.hms.videoeditor.common.network.http.ability.component.exception;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
