/*
 * Starts AI video selection on a media file and adapts task and download events to callbacks.
 * analyze checks the path and the analyzer, and reports an elapsed-time dot with code 05 when
 * either is missing. Otherwise it runs a RemoteDetectTask through TaskRunner and routes both its
 * success and its failure to one h_2, built from the caller's listener and the start time.
 * CallbackAdapter forwards model download events and ResultCallback2 events to a TaskCallback.
 */
package app.mivora;

import app.beauty.ResultCallback2;
import app.util4.MediaUtils;

import com.huawei.hms.videoeditor.sdk.engine.ai.h_2;
import com.huawei.hms.videoeditor.sdk.engine.ai.i_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import download.ModelDownloadListener;

import egl.EglHelper;

import taskrunner.TaskRunner;

import tasks.TaskImpl;

import videoclips.callbacks.ClipsCallback;

import videoselection.kit.DownloadFailureListener;
import videoselection.kit.DownloadSuccessListener;
import videoselection.kit.RemoteDetectTask;

public final class AiVideoSelector
{
    /**
     * Its field a must be non-null for analyze to start a task.
     */
    public final i_2 analyzer = new i_2();

    public final void analyze(String mediaPath, EglHelper listener)
    {
        if (MediaUtils.isBlank(mediaPath))
        {
            EditorLog.error("Illegal argument.");
            return;
        }
        // Start time, used for the elapsed time passed to reportMediaDotting and handed to h_2.
        long currentTimeMillis = System.currentTimeMillis();
        if (mediaPath.isEmpty())
        {
            EditorLog.error("videoPath is null");
            MediaUtils.reportMediaDotting(System.currentTimeMillis() - currentTimeMillis, mediaPath, "AiVideoSelection_AiVideoSelection", "05");
        }
        else if (analyzer.a == null)
        {
            EditorLog.error("Video selection analyzer is null.");
            MediaUtils.reportMediaDotting(System.currentTimeMillis() - currentTimeMillis, mediaPath, "AiVideoSelection_AiVideoSelection", "05");
        }
        else
        {
            h_2 resultListener = new h_2(listener, currentTimeMillis);
            // Success and failure listeners wrap the same h_2, so both outcomes end in one place
            // that also holds the start time.
            TaskImpl task = TaskRunner.call(new RemoteDetectTask(mediaPath));
            task.addOnSuccessListener(new DownloadSuccessListener(resultListener));
            task.addOnFailureListener(new DownloadFailureListener(resultListener));
        }
    }

    /**
     * Adapts model download events to TaskCallback. A null callback is tolerated; every download
     * error maps to code 20120, errors reported through ResultCallback2 keep their code.
     */
    public static final class CallbackAdapter implements ModelDownloadListener, ResultCallback2<Object>
    {
        /**
         * Typed as TaskCallback, so the ClipsCallback given to the constructor is used only
         * through that interface.
         */
        public final TaskCallback callback;

        public CallbackAdapter(ClipsCallback callback)
        {
            this.callback = callback;
        }

        @Override public final void onSuccess()
        {
            if (callback != null)
            {
                callback.onSuccess();
            }
        }

        @Override public final void onError(String errorMessage)
        {
            if (callback != null)
            {
                callback.onError(20120, errorMessage);
            }
        }

        /**
         * The result object is dropped; a ResultCallback2 success is reported the same way as a
         * download success.
         */
        @Override public final void onSuccess(Object result)
        {
            onSuccess();
        }

        @Override public final void onError(int errorCode, String errorMessage)
        {
            if (callback != null)
            {
                callback.onError(errorCode, errorMessage);
            }
        }

        @Override public final void onProgress(int progress)
        {
            if (callback != null)
            {
                callback.onProgress(progress);
            }
        }
    }
}
