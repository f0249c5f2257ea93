/*
 * Holds the Android resource id for one layout resource.
 */
package com.huawei.hms.videoeditor.ai.imageedit;

public final class R$layout {
    public static final int activity_endisable_service = 2131558447;
}
