package listeners;

import handlers.ProgressCallback;

/**
 * Hands a value to a callback on the thread that runs it. Kind 1: the detected program id.
 */
public final class ListenerTask implements Runnable {
    public final ProgressCallback callback;
    public final int value;
    public final int kind;

    public ListenerTask(ProgressCallback callback, int value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.programId = value;
        }
    }
}
