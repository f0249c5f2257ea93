package androidx.activity.result;

import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment;

/**
 * Runnable that dispatches on kind; owner must match the type cast in the chosen case.
 * 11: the template edit page's playback from the chosen clip has started.
 */
public final class b_2 implements Runnable {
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
}
