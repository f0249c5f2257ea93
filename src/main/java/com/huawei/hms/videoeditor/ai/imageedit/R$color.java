/*
 * Holds Android resource ids for three gray color resources, named by shade number.
 */
package com.huawei.hms.videoeditor.ai.imageedit;

public final class R$color {
    public static final int emui_color_gray_1 = 2131100058;
    public static final int emui_color_gray_10 = 2131100059;
    public static final int emui_color_gray_7 = 2131100060;
}
