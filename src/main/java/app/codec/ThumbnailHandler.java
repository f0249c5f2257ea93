/*
 * Drains frame names that a ThumbnailExtractor has queued and hands those inside a requested time
 * window to a DetectCallback, on the Looper given at construction. Message 101 drains outQueue
 * while the extractor is busy and not cancelled, or while entries remain; otherwise it asks the
 * extractor to send its finish message. Message 102 clears the queue and cache names, resets the
 * busy flag, reports success and releases the extractor.
 */
package app.codec;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import ai.tasks.DetectCallback;
import app.util3.CommonUtils;
import analytics.events.ErrorEvent;

public final class ThumbnailHandler extends Handler {
    public final DetectCallback callback;
    /**
     * Must hold Long values under "start_time" and "end_time", because the range check unboxes
     * both for every queued entry.
     */
    public final HashMap params;
    public final boolean returnBitmap;
    public final ThumbnailExtractor owner;

    public ThumbnailHandler(ThumbnailExtractor thumbnailExtractor, Looper looper, HashMap hashMap, boolean z, DetectCallback detectCallback) {
        super(looper);
        this.owner = thumbnailExtractor;
        this.params = hashMap;
        this.returnBitmap = z;
        this.callback = detectCallback;
    }

    @Override
    public final void handleMessage(Message message) {
        ThumbnailExtractor thumbnailExtractor = this.owner;
        boolean z = this.returnBitmap;
        DetectCallback detectCallback = this.callback;
        int i = message.what;
        if (i != 101) {
            if (i != 102) {
                thumbnailExtractor.getLogTag();
                com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("getThumbnails  handleMessage run default case");
                return;
            }
            thumbnailExtractor.outQueue.clear();
            thumbnailExtractor.busy = false;
            thumbnailExtractor.cacheNames.clear();
            detectCallback.onSuccess();
            thumbnailExtractor.release();
            return;
        }
        boolean z2 = thumbnailExtractor.busy;
        ConcurrentLinkedQueue concurrentLinkedQueue = thumbnailExtractor.outQueue;
        if (z2 && !thumbnailExtractor.cancelled || concurrentLinkedQueue.size() > 0) {
            // Another thread can empty the queue between peek and poll, so poll may return null;
            // that entry is skipped.
            while (concurrentLinkedQueue.peek() != null) {
                String str = (String) concurrentLinkedQueue.poll();
                if (str == null) {
                    continue;
                }
                long parseLong = Long.parseLong(str);
                HashMap hashMap = this.params;
                Long l = (Long) hashMap.get("start_time");
                Long l2 = (Long) hashMap.get("end_time");
                // Both bounds are multiplied by 1000 before the comparison, and a negative end
                // means no upper bound. With start_time 2 and end_time -1, "1500" is dropped
                // because it is below 2000, and "2500" is delivered.
                if (Boolean.valueOf(parseLong >= l.longValue() * 1000 && (parseLong <= l2.longValue() * 1000 || l2.longValue() < 0))) {
                    try {
                        if (z) {
                            Bitmap decodeBitmap = com.huawei.hms.videoeditor.sdk.util.m_2.r(thumbnailExtractor.getCachePath(str));
                            Long.parseLong(str);
                            detectCallback.onResult(decodeBitmap);
                        }
                        // onError gets the cache path for every entry in range, whether or not
                        // onResult already received a Bitmap for it.
                        String cachePath = thumbnailExtractor.getCachePath(str);
                        detectCallback.onError(Long.parseLong(str), cachePath);
                    } catch (IOException e) {
                        thumbnailExtractor.getLogTag();
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(CommonUtils.newBuilder("IOException :").append(e.getMessage()).toString());
                        ErrorEvent.report("0");
                        new IllegalAccessException("IO Exception");
                        detectCallback.onNoResult();
                    }
                }
            }
        } else {
            thumbnailExtractor.sendFinishMessage();
        }
    }
}
