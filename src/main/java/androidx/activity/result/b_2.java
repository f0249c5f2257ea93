package androidx.activity.result;

import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment;

/**
 * Runnable that dispatches on kind; owner must match the type cast in the chosen case.
 * 11: the template edit page's playback from the chosen clip has started.
 */
public final class b_2 implements Runnable, dialog.ConfirmDialog2.Listener {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((VideoModuleEditFragment) owner).X();
                return;
            default:
        }
    }

    @Override
    public void a() {
        if (kind == 9) {
            // The video-selection prompt was cancelled: it is not shown again.
            android.content.Context activity = (com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity) owner;
            app.media.PrefsProvider.get(activity.getApplicationContext(), "VIDEO_SELECTION").putBoolean("VIDEO_SELECTION_KEY", false);
        }
    }
}
