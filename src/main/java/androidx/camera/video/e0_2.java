/*
 * Runnable whose tag a picks one of seven unrelated tasks on object b. The tasks are a static
 * capture call, a player call, closing an audio-clips dialog, redrawing a volume track view, an
 * idle-connection cleanup loop for a pool, dismissing a segmentation progress view, or showing a
 * loading dialog with a processing message. The pool branch is the only one that loops. It rescans
 * the connections under the pool's lock, evicts at most one per pass, and waits on the pool's
 * monitor until the next connection could expire. It returns only once a scan finds no connections
 * at all.
 */
package androidx.camera.video;

import android.app.Dialog;
import android.text.TextUtils;

import android.view.View;
import com.google.android.exoplayer2.b1_2;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import http.IdleConnectionPool;
import http.IoUtils;
import http.PooledConnection;

import segmentation.SegmentationParams;

import app.waveform.VolumeTrackView;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public final class e0_2 implements Runnable {
    public final int a;
    public final Object b;

    public e0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                VideoCaptureLegacy.g((VideoCaptureLegacy) this.b);
                return;
            case 1:
                b1_2 target = (b1_2) this.b;
                int targetFlag = b1_2.b_2.b;
                target.c();
                return;
            case 2:
                AudioClipsActivity audioClipsActivity = (AudioClipsActivity) this.b;
                audioClipsActivity.x0.a();
                Dialog dialog = audioClipsActivity.A0;
                // A null dialog is skipped; after cancel the field is cleared, so a repeated run
                // finds nothing to cancel.
                if (dialog != null) {
                    dialog.cancel();
                    audioClipsActivity.A0 = null;
                    return;
                }
                return;
            case 3:
                ((VolumeTrackView) this.b).invalidate();
                return;
            case 4:
                IdleConnectionPool pool = (IdleConnectionPool) this.b;
                ThreadPoolExecutor threadPoolExecutor = IdleConnectionPool.executor;
                pool.getClass();
                // Each pass recounts the connections from scratch, so eviction and waiting act on
                // the state seen during the latest lock hold.
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    PooledConnection longestIdleConnection = null;
                    boolean evicted = false;
                    synchronized (pool) {
                        // Starts at the smallest long, so the first idle connection found becomes
                        // the eviction candidate.
                        long longestIdleNanos = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (PooledConnection connection : (ArrayDeque<PooledConnection>) pool.connections) {
                            // A connection counts as in use if it still has allocations, or if it
                            // is shared and was active less than one second (1,000,000,000 ns)
                            // ago; e.g. a shared connection last active 400 ms before nanoTime is
                            // in use, not idle.
                            if (pool.allocationCount(connection, nanoTime) > 0 || (connection.isShared() && nanoTime - connection.lastActivityNanos < 1000000000L)) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                // Idle time is measured from when the connection went idle, and
                                // the longest-idle one is kept as the eviction candidate.
                                long idleNanos = nanoTime - connection.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdleNanos = idleNanos;
                                    longestIdleConnection = connection;
                                }
                            }
                        }
                        long keepAliveNanos = pool.keepAliveNanos;
                        // Nothing is evicted while the oldest idle connection is younger than the
                        // keep-alive and the idle count is within the maximum; breaking either
                        // limit removes the longest-idle connection.
                        if (longestIdleNanos < keepAliveNanos && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                // Wakes exactly when the oldest idle connection would reach the
                                // keep-alive; e.g. a keep-alive of 300 s with a longest idle of
                                // 120 s gives a 180 s wait.
                                waitNanos = keepAliveNanos - longestIdleNanos;
                            } else if (inUseCount > 0) {
                                // With only busy connections, no connection can expire sooner than
                                // a full keep-alive period.
                                waitNanos = keepAliveNanos;
                            } else {
                                // With no connections at all, the running flag is cleared while
                                // the lock is still held, and the -1 marker ends the loop below.
                                pool.cleanupRunning = false;
                                waitNanos = -1;
                            }
                        } else {
                            pool.connections.remove(longestIdleConnection);
                            pool.connectionRemoved(longestIdleConnection);
                            evicted = true;
                            // Zero wait makes the loop rescan at once, since more connections may
                            // still exceed the limits.
                            waitNanos = 0;
                        }
                    }
                    // The evicted connection's socket is closed outside the pool lock.
                    if (evicted) {
                        IoUtils.closeQuietly(longestIdleConnection.socket);
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        // Splits the wait for Object.wait(millis, nanos); e.g. 2,500,000,500 ns
                        // gives 2500 ms plus 500 ns.
                        long waitMillis = waitNanos / 1000000;
                        long remainderNanos = waitNanos - (1000000 * waitMillis);
                        synchronized (pool) {
                            try {
                                // Waiting releases the pool's monitor so other threads can use the
                                // pool meanwhile; a notify or an ignored interrupt just ends the
                                // wait early, and the loop rescans.
                                pool.wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            case 5:
                SegmentationParams segmentationParams = (SegmentationParams) this.b;
                // The view field is reset and dismissed only when non-null; the call after the
                // check runs either way.
                if (segmentationParams.fragment.H != null) {
                    segmentationParams.fragment.H.setProgress(0);
                    segmentationParams.fragment.H.dismiss();
                }
                segmentationParams.fragment.P();
                return;
            default:
                j_2 menu = (j_2) this.b;
                menu.getClass();
                com.huawei.hms.videoeditor.ui.common.view.loading.b_2.a_2 loader = com.huawei.hms.videoeditor.ui.common.view.loading.b_2.c().a(menu.a, menu.a.getLifecycle());
                String message = menu.a.getString(R.string.intelligent_processing);
                com.huawei.hms.videoeditor.ui.common.view.loading.b_2 loading = loader.this$0;
                Dialog shownDialog = loading.a;
                // The dialog is shown only if it exists and is not already showing, so a repeated
                // run neither re-shows it nor resets its text.
                if (shownDialog != null && !shownDialog.isShowing()) {
                    loading.a.show();
                    com.huawei.hms.videoeditor.ui.common.view.loading.a_2 loadingDialog = loading.a;
                    loadingDialog.getClass();
                    // An empty message leaves the dialog's existing text in place.
                    if (!TextUtils.isEmpty(message)) {
                        loadingDialog.a.setText(message);
                    }
                    loading.a.a.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
