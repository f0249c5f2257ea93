// Stands in for CameraX's DeferrableSurfaces (androidx.camera:camera-core, not served): the
// time-out and cancellation steps of waiting for a list of surfaces of the stand-in camera device.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

public final class DeferrableSurfaces {

    private DeferrableSurfaces() {
    }

    /** The wait was cancelled: the surfaces' future goes too. */
    public static void a(ListenableFuture future) {
        future.cancel(true);
    }

    /** The time-out came: on executor, a future not done by then fails and is cancelled. */
    public static void d(Executor executor, ListenableFuture future, CallbackToFutureAdapter.Completer completer, long timeout) {
        executor.execute(() -> {
            if (!future.isDone()) {
                completer.setException(new TimeoutException("Cannot complete surfaceList within " + timeout));
                future.cancel(true);
            }
        });
    }
}
