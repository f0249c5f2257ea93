package handlers;

import beauty.TimeLapseCallback;

/**
 * The editor home's time-lapse first-detection callback: keeps the detected program id.
 */
public final class ProgressCallback implements TimeLapseCallback {
    public final HomeRef this$0;
    public int programId = -1;

    public ProgressCallback(HomeRef owner) {
        this.this$0 = owner;
    }
}
