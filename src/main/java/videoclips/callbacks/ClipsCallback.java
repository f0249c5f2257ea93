package videoclips.callbacks;

import android.widget.Toast;

import app.mivora.TaskCallback;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

/**
 * The clips screen's callback for the AI highlight model: once the model is ready the screen picks
 * the highlight of the clip at path; a failure is told in a toast. Progress is not shown.
 */
public final class ClipsCallback implements TaskCallback {
    public final VideoClipsActivity activity;
    public final String path;

    public ClipsCallback(VideoClipsActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess() {
        if (activity.D()) {
            activity.runOnUiThread(() -> activity.pickHighlight(path));
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (activity.D()) {
            activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.ai_exception),
                    Toast.LENGTH_SHORT).show());
        }
    }
}
