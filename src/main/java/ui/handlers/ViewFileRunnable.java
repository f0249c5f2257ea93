/*
 * Runs on the UI thread after a file task succeeds, closing the home activity's u0 progress dialog
 * and opening ViewFileActivity for the result file.
 */
package ui.handlers;

import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ViewFileActivity;

import app.media6.MediaProbe;

public final class ViewFileRunnable implements Runnable {
    public final FilePathCallback owner;
    public final String path;
    public final String fileName;

    public ViewFileRunnable(FilePathCallback owner, String path, String fileName) {
        this.owner = owner;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        HomeActivity activity1 = owner.activity;
        if (activity1.u0 != null) {
            activity1.u0.setProgress(0);
            activity1.u0.dismiss();
        }
        // Any non-null probe result for path marks the file as a video, and a null result opens it
        // as a non-video; path is the filePath given to FilePathCallback, and fileName is the
        // task's result.
        Object mediaInfo = MediaProbe.probeMediaFile(path);
        boolean isVideo = false;
        if (mediaInfo != null) {
            isVideo = true;
        }
        ViewFileActivity.startActivity(activity1, fileName, isVideo);
    }
}
