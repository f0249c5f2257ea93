/*
 * The integer resource id of a single layout resource.
 */
package com.huawei.hms.videoeditor.ai.dynamic;

public final class R$layout {
    public static final int activity_endisable_service = 2131558447;
}
