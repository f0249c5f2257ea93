/*
 * Forwards an analyzer's download outcome to a ResultCallback. On success and on error it first
 * logs the milliseconds elapsed since startTime, then notifies the listener if one is set.
 */
package ai.task;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.ResultCallback;
import brarenia.AnalyzerHolder.AnalyzerCallback;

/**
 * 模型下载回调
 */
public final class ModelDownloadCallback implements AnalyzerCallback {
    public final DownloadHolder state;
    /**
     * Caller-supplied start time in milliseconds, used only in the duration logs.
     */
    public final long startTime;
    public final ResultCallback listener;

    public ModelDownloadCallback(DownloadHolder holder, long startTime, ResultCallback listener) {
        this.state = holder;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void onDownloadSuccess() {
        aa_2.d("onDownloadSuccess duration：" + (System.currentTimeMillis() - startTime));
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onError(String errorMsg) {
        aa_2.d(" onError duration：" + (System.currentTimeMillis() - startTime));
        if (listener != null) {
            listener.onError(errorMsg);
        }
    }
}
