package androidx.core.widget;

import app.meltalix.FaceSmileTimeout;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import videoclips.callbacks.BodySegCallback;

/**
 * The UI-thread step of an AI task's listener, chosen by kind. Kind 5: body segmentation is about to
 * start, so a progress dialog still open from an earlier run is closed. Kind 6: the face smile timed
 * out, so the panel's progress dialog is reset and closed.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                VideoClipsActivity activity = ((BodySegCallback) target).activity;
                if (activity.W0 != null && activity.W0.isShowing()) {
                    activity.W0.dismiss();
                }
                break;
            case 6:
                AiFunFragment fragment = ((FaceSmileTimeout) target).fragment;
                if (fragment.w != null) {
                    fragment.w.setProgress(0);
                    fragment.w.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
