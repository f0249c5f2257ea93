// Stands in for the Huawei Video Editor UI's template media picker's download answer (the
// fragment's inner class b): a(progress) shows the download's progress, b(template) takes the
// template once loaded, c() the failure.
package com.huawei.hms.videoeditor.ui.template.module;

import app.material.TemplateResource;
import app.template.LoadCallback;

public class VideoModulePickFragment$b implements LoadCallback {
    public final VideoModulePickFragment this$0;
    public int progress;
    public TemplateResource template;
    public boolean failed;

    public VideoModulePickFragment$b(VideoModulePickFragment fragment) {
        this$0 = fragment;
    }

    public void a(int progress) {
        this.progress = progress;
    }

    public void b(TemplateResource template) {
        this.template = template;
    }

    public void c() {
        failed = true;
    }
}
