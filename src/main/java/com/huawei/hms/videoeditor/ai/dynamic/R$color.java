/*
 * Integer resource ids for three color resources, so code refers to the colors by name.
 */
package com.huawei.hms.videoeditor.ai.dynamic;

public final class R$color {
    public static final int emui_color_gray_1 = 2131100058;
    public static final int emui_color_gray_10 = 2131100059;
    public static final int emui_color_gray_7 = 2131100060;
}
