/*
 * Keeps four request lists and starts ThumbnailTask runs, either directly or by promoting the
 * first waiting request once another one finishes. All per-request data lives in the nested
 * ThumbnailRequest, which a ThumbnailTask reads and updates through the static accessors. The pool
 * also writes frames to disk as JPEG files and checks whether a cache file already exists. The
 * lists are CopyOnWriteArrayList, so iterating one never throws ConcurrentModificationException
 * while a task on another thread changes it.
 */
package app.codec;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util3.CommonUtils;

public final class ThumbnailPool {
    public final CopyOnWriteArrayList activeRequests;
    /**
     * ThumbnailTask uses completedRequests for key-frame requests in progress. When one finishes,
     * it is removed here, and the first pendingRequests entry is moved in and started.
     */
    public final CopyOnWriteArrayList completedRequests;
    public final CopyOnWriteArrayList pendingRequests;
    public final CopyOnWriteArrayList waitingRequests;
    public ThumbnailPool() {
        this.activeRequests = new CopyOnWriteArrayList();
        this.waitingRequests = new CopyOnWriteArrayList();
        this.completedRequests = new CopyOnWriteArrayList();
        this.pendingRequests = new CopyOnWriteArrayList();
    }

    /**
     * The pool argument is unused; the result only reflects whether the path exists on disk at the
     * moment of the call.
     */
    public static Boolean fileExists(ThumbnailPool thumbnailPool, String str) {
        return Boolean.valueOf(new File(str).exists());
    }

    public static String poolTag(ThumbnailPool thumbnailPool) {
        return thumbnailPool.buildTag();
    }

    /**
     * Writes a JPEG at quality 20 to the path, and FileOutputStream replaces any file already
     * there. The caller keeps ownership of the bitmap. A FileNotFoundException, such as for a
     * missing directory, is only logged, and the method returns normally.
     */
    public static void saveBitmap(ThumbnailPool thumbnailPool, Bitmap bitmap, String str) {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(str));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out);
        } catch (FileNotFoundException e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("Create Bitmap Filed");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("" + e.getMessage());
                }
            }
        }
    }

    /**
     * Hands the finished request's place to the waiting request at index 0. That request's
     * cancelled flag is cleared so its task loop can run, and it moves from waitingRequests into
     * activeRequests in place of the finished one. A new ThumbnailTask then gets its timestamps,
     * which a cancelled run filled with the frame times it had already handled. When nothing is
     * waiting, no list changes.
     */
    public static void wakeWaitTask(ThumbnailPool thumbnailPool, ThumbnailRequest thumbnailRequest) {
        thumbnailPool.buildTag();
        StringBuilder builder = CommonUtils.newBuilder("start wakeWaitTask ");
        builder.append(thumbnailPool.waitingRequests.size());
        if (!thumbnailPool.waitingRequests.isEmpty()) {
            ThumbnailRequest next = (ThumbnailRequest) thumbnailPool.waitingRequests.get(0);
            thumbnailPool.buildTag();
            CommonUtils.newBuilder("wakeWaitTask---->").append(next.sourcePath);
            next.cancelled = false;
            thumbnailPool.waitingRequests.remove(next);
            thumbnailPool.activeRequests.remove(thumbnailRequest);
            thumbnailPool.activeRequests.add(next);
            ArrayList<Long> timestamps = next.timestamps;
            com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(new ThumbnailTask(thumbnailPool, next, timestamps));
        }
    }

    /**
     * The list goes to the task as is; the task copies its entries into the frame list it builds.
     */
    public static void startTask(ThumbnailPool thumbnailPool, ThumbnailRequest thumbnailRequest, ArrayList list) {
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(new ThumbnailTask(thumbnailPool, thumbnailRequest, list));
    }

    public static CopyOnWriteArrayList getCompletedRequests(ThumbnailPool thumbnailPool) {
        return thumbnailPool.completedRequests;
    }

    public static CopyOnWriteArrayList getPendingRequests(ThumbnailPool thumbnailPool) {
        return thumbnailPool.pendingRequests;
    }

    public static CopyOnWriteArrayList getWaitingRequests(ThumbnailPool thumbnailPool) {
        return thumbnailPool.waitingRequests;
    }

    /**
     * Appending hashCode gives each pool instance its own tag, which ThumbnailTask passes to
     * MediaUtils when a decoder is created and when it is released.
     */
    public final String buildTag() {
        StringBuilder builder = CommonUtils.newBuilder("ThumbnailCodecPool");
        builder.append(hashCode());
        return builder.toString();
    }

    /**
     * Mutable state of one extraction. ThumbnailTask moves startTime forward to each decoded
     * frame's time, so a request restarted after cancellation resumes where it stopped.
     */
    public static final class ThumbnailRequest {
        public long endTime;
        public long frameInterval;
        public int height;
        public ArrayList<Long> timestamps;
        /**
         * Created with the request and never replaced. Its isReady state ends a task's decode
         * loop, and it is passed to the renderer before each new frame is drawn.
         */
        public final GlRenderer.FrameFlag frameParams = new GlRenderer.FrameFlag();

        public String cacheDir;

        public ResultListener listener;

        public String sourcePath;


        public boolean cancelled;
        public boolean keyFrameOnly;
        public boolean running;
        public long startTime;
        public int width;

        public ThumbnailRequest() {
        }

        public static String getSourcePath(ThumbnailRequest request) {
            return request.sourcePath;
        }

        public static void setStartTime(ThumbnailRequest request, long startTime) {
            request.startTime = startTime;
        }

        public static void setTimestamps(ThumbnailRequest request, ArrayList timestamps) {
            request.timestamps = timestamps;
        }

        public static void setEndTime(ThumbnailRequest request, long endTime) {
            request.endTime = endTime;
        }

        public static boolean isCancelled(ThumbnailRequest request) {
            return request.cancelled;
        }

        public static void setRunning(ThumbnailRequest request, boolean running) {
            request.running = running;
        }

        public static boolean isKeyFrameOnly(ThumbnailRequest request) {
            return request.keyFrameOnly;
        }

        public static boolean isRunning(ThumbnailRequest request) {
            return request.running;
        }

        public static GlRenderer.FrameFlag getFrameParams(ThumbnailRequest request) {
            return request.frameParams;
        }

        public static ArrayList getTimestamps(ThumbnailRequest request) {
            return request.timestamps;
        }

        public static long getStartTime(ThumbnailRequest request) {
            return request.startTime;
        }

        public static long getEndTime(ThumbnailRequest request) {
            return request.endTime;
        }

        public static long getInterval(ThumbnailRequest request) {
            return request.frameInterval;
        }

        public static int getWidth(ThumbnailRequest request) {
            return request.width;
        }

        public static int getHeight(ThumbnailRequest request) {
            return request.height;
        }

        public static String getCacheDir(ThumbnailRequest request) {
            return request.cacheDir;
        }

        public static ResultListener getListener(ThumbnailRequest request) {
            return request.listener;
        }

        public ThumbnailRequest(int i) {
        }
    }

    /**
     * The JVM initialises this holder class once, on first access, so the single pool is built
     * only then.
     */
    public static final class SingletonHolder {
        public static final ThumbnailPool instance = new ThumbnailPool();
    }
}
