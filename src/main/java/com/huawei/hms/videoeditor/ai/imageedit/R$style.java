/*
 * Holds the Android resource id for one style resource, Base_Translucent.
 */
package com.huawei.hms.videoeditor.ai.imageedit;

public final class R$style {
    public static final int Base_Translucent = 2132017440;
}
