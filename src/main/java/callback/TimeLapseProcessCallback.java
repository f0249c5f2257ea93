package callback;

import android.widget.Toast;
import app.beauty.ResultCallback2;
import app.media.ToastUtil;

import com.huawei.hms.videoeditor.HomeActivity;

/**
 * The home's image time-lapse: the progress goes to its dialog (q0) and the outcome closes it; a
 * made video is kept as the home's time-lapse video, an error is shown. Updates are dropped once
 * the home can no longer show them.
 */
public final class TimeLapseProcessCallback implements ResultCallback2<String> {
    public final HomeActivity activity;

    public TimeLapseProcessCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        activity.runOnUiThread(() -> {
            if (activity.D() && activity.q0 != null) {
                activity.q0.setProgress(progress);
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        activity.runOnUiThread(() -> {
            if (!activity.D()) {
                return;
            }
            if (activity.q0 != null) {
                activity.q0.dismiss();
            }
            ToastUtil.makeText(activity, HomeActivity.E(activity, code), Toast.LENGTH_SHORT);
            ToastUtil.show();
        });
    }

    @Override
    public void onSuccess(String path) {
        activity.runOnUiThread(() -> {
            if (!activity.D()) {
                return;
            }
            if (activity.q0 != null) {
                activity.q0.dismiss();
            }
            activity.timeLapseVideo = path;
        });
    }
}
