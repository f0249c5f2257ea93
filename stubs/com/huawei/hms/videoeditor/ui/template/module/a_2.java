// Stands in for the Huawei Video Editor UI's template media picker's progress step: shows the
// download's progress on the picker (run on its handler).
package com.huawei.hms.videoeditor.ui.template.module;

public class a_2 implements Runnable {
    private final VideoModulePickFragment$b callback;
    private final int progress;

    public a_2(VideoModulePickFragment$b callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.a(progress);
    }
}
