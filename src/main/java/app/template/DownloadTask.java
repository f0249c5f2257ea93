package app.template;

import android.content.Context;

import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment$b;

/**
 * One template's download, as the media picker of the template asks for it: once its materials are
 * on the device the template is loaded for the callback; otherwise the callback hears of the
 * failure.
 */
public final class DownloadTask implements LoadCallback {
    public final Context context;
    public final String templateId;
    public final LoadCallback callback;
    public final Object options;

    public DownloadTask(Context context, String templateId, LoadCallback callback, Object options) {
        this.context = context;
        this.templateId = templateId;
        this.callback = callback;
        this.options = options;
    }

    public void onFailed() {
        ((VideoModulePickFragment$b) callback).c();
    }
}
