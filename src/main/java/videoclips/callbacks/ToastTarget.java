package videoclips.callbacks;

import android.widget.Toast;

import app.mivora.TaskListener;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * Where a segmentation run on the editor screen reports to: progress goes to the screen's progress
 * dialog (W0); the outcome closes it and shows the success or the failure text.
 */
public final class ToastTarget implements TaskListener {
    public final VideoClipsActivity activity;
    public final String successText;
    public final String failText;

    public ToastTarget(VideoClipsActivity activity, String successText, String failText) {
        this.activity = activity;
        this.successText = successText;
        this.failText = failText;
    }

    @Override
    public void onProgress(int progress) {
        activity.runOnUiThread(new DialogProgressRunnable(this, progress));
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(() -> finish(successText));
    }

    @Override
    public void onError(int code, String msg) {
        activity.runOnUiThread(() -> finish(failText));
    }

    private void finish(String text) {
        if (activity.W0 != null) {
            activity.W0.setProgress(0);
            activity.W0.dismiss();
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
