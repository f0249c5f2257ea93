package com.draririo.wuguofreeshortplays.util;

import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity;

/** Runnable of several screens; kind picks what target is and what is done with value. */
public final class TimeLapseEncoder implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public TimeLapseEncoder(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The template's download progress is shown on its use button.
            TemplateDetailActivity activity = (TemplateDetailActivity) target;
            activity.r0.progress = value;
            activity.r0.invalidate();
        }
    }
}
