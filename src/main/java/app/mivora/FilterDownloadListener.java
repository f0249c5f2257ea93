/*
 * Forwards filter model download events to a TaskCallback: a() reports progress 100, b() reports
 * success, and an error goes to the callback with code 20120 and is also reported to analytics
 * under code 20420.
 */
package app.mivora;

import analytics.events.AlgorithmEvent;
import analytics.events.ErrorEvent;

import com.huawei.hms.videoeditor.sdk.engine.ai.r_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity$a;

/**
 * Filter Download Listener
 *
 */
public final class FilterDownloadListener implements r_2.b_2
{
    /**
     * Must be non-null, because no method here checks it.
     */
    public final TaskCallback callback;

    public FilterDownloadListener(CreateFilterActivity$a callback)
    {
        this.callback = callback;
    }

    @Override
    public final void a()
    {
        callback.onProgress(100);
    }

    @Override
    public final void b()
    {
        callback.onSuccess();
    }

    @Override
    public final void onError(String msg)
    {
        callback.onError(20120, msg);
        AlgorithmEvent.report(false, "MivoRa_modelDownload", 0.0, "20420", 1.0, 0.0);
        ErrorEvent.report("20420");
    }
}
