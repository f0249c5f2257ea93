// Stands in for the Huawei Video Editor SDK's HVEUtil: Resolution is a width and height.
package com.huawei.hms.videoeditor.sdk.util;

public final class HVEUtil {
    public static final class Resolution {
        public final int width;
        public final int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
