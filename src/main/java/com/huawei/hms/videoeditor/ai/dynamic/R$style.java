/*
 * The integer resource id of a single style resource.
 */
package com.huawei.hms.videoeditor.ai.dynamic;

public final class R$style {
    public static final int Base_Translucent = 2132017440;
}
