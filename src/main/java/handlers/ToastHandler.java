package handlers;

import com.huawei.hms.videoeditor.HomeActivity;

/**
 * Holds the home screen that a posted step shows its toast or opens its result on.
 */
public final class ToastHandler {
    public final HomeActivity activity;

    public ToastHandler(HomeActivity activity) {
        this.activity = activity;
    }
}
