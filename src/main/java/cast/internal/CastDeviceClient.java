package cast.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import taskapi.TaskCompletionSource;

/**
 * One Cast device session: its connection state, volume and mute state, the message tasks that wait
 * for a reply by request id, and the one command task that may be pending.
 */
public final class CastDeviceClient {
    public final AtomicLong requestIdCounter = new AtomicLong();
    public final Map<Long, TaskCompletionSource> pendingMessages = new HashMap<>();
    public final Object commandLock = new Object();
    public TaskCompletionSource commandTask;
    public double volume;
    public boolean muteState;
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }
}
