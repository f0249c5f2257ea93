// Stands in for the Huawei Video Editor SDK's GL/EGL failure (obfuscated p.ga_2), an unchecked exception.
package com.huawei.hms.videoeditor.sdk.p;

public class ga_2 extends RuntimeException {
    public ga_2(String message) {
        super(message);
    }
}
