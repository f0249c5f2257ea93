/*
 * Holds Android view resource ids for an action, a content layout and a service text.
 */
package com.huawei.hms.videoeditor.ai.imageedit;

public final class R$id {
    public static final int action = 2131361879;
    public static final int content_layout = 2131362283;
    public static final int enable_service_text = 2131362682;
}
