package handlers;

import com.huawei.hms.videoeditor.HomeActivity;

/**
 * The editor's home screen, held for a task posted to it.
 */
public final class HomeRef {
    public final HomeActivity activity;

    public HomeRef(HomeActivity activity) {
        this.activity = activity;
    }
}
