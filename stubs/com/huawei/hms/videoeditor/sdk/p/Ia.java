// Stands in for the Huawei Video Editor SDK's "format not supported" failure (obfuscated p.Ia), a checked exception.
package com.huawei.hms.videoeditor.sdk.p;

public class Ia extends Exception {
    public Ia(String message) {
        super(message);
    }
}
