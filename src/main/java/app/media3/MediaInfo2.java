/*
 * Holds a video's metadata, where -1 or an empty mime type marks a field still unknown, and lets
 * readers wait briefly for missing values. readMetadata fills fields from a
 * MediaMetadataRetriever. VideoFrameExtractor writes the same fields directly, releases
 * formatLatch after reading the track format, and releases durationLatch once a duration is known
 * or frame loading ends. Each getter returns a known value at once. Otherwise it waits on a latch
 * with a timeout and returns whatever the field holds afterwards, which may still be -1 or empty.
 */
package app.media3;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MediaInfo2 {
    public final String path;
    /**
     * Count of one; released by readFormat even when no video format is found, and awaited for
     * width, height, mime type, rotation and frame rate.
     */
    public final CountDownLatch formatLatch;
    /**
     * Count of one; released when loadIFrame ends or when readFormat finishes with a known
     * duration. A second countDown does nothing.
     */
    public final CountDownLatch durationLatch;
    public String mimeType;
    public int width;
    public int height;
    /**
     * Display size after rotation or display-size keys are applied; set only by readFormat.
     */
    public int displayWidth;
    public int displayHeight;
    public int rotation;
    public long durationMs;
    /**
     * Frames per second, truncated to an int; -1 until known.
     */
    public int frameRate;

    public MediaInfo2(String path) {
        formatLatch = new CountDownLatch(1);
        durationLatch = new CountDownLatch(1);
        mimeType = "";
        width = -1;
        height = -1;
        displayWidth = -1;
        displayHeight = -1;
        rotation = -1;
        durationMs = -1L;
        frameRate = -1;
        this.path = path;
    }

    /**
     * Queries only keys whose field is still unknown, so values already set are kept; null or
     * empty retriever results leave a field untouched. A value that does not parse throws
     * NumberFormatException, and fields parsed before it keep their new values.
     */
    public final void readMetadata(MediaMetadataRetriever mediaMetadataRetriever) {
        String mimeTypeString = "";
        String widthString = "";
        String heightString = "";
        String durationString = "";
        String rotationString = "";
        String frameRateString = "";
        String frameCountString = "";
        if (TextUtils.isEmpty(mimeType)){
            mimeTypeString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        }
        if (width < 0) {
            widthString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        }
        if (height < 0) {
            heightString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        }
        if (durationMs < 0L) {
            durationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        }
        if (rotation < 0) {
            rotationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        }
        // Frame count is read too, so that a rate can be derived when no capture rate is stored.
        if (frameRate < 0) {
            frameRateString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            frameCountString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
        }

        if (!TextUtils.isEmpty(mimeTypeString)) {
            mimeType = mimeTypeString;
        }
        if (!TextUtils.isEmpty(widthString)) {
            width = Integer.parseInt(widthString);
        }
        if (!TextUtils.isEmpty(heightString)) {
            height = Integer.parseInt(heightString);
        }
        if (!TextUtils.isEmpty(durationString)) {
            durationMs = Long.parseLong(durationString);
        }
        if (!TextUtils.isEmpty(rotationString)) {
            rotation = Integer.parseInt(rotationString);
        }
        if (!TextUtils.isEmpty(frameRateString)) {
            frameRate = Integer.parseInt(frameRateString);
        }
        // Derives frames per second from the frame count and the duration in ms: 300 frames over
        // 10000 ms gives 300*1000/10000 = 30. Integer division truncates, and an unknown or zero
        // duration skips the calculation.
        if (frameRate < 0) {
            if (!TextUtils.isEmpty(frameCountString) && (durationMs > 0L)) {
                frameRate = (int)(((Long.parseLong(frameCountString) * 1000) / durationMs));
            }
        }
    }

    /**
     *
     * get duration by Milliseconds
     */
    public final long getDurationMs() {
        // A duration of 0 counts as known; only a negative value waits, for up to 500 ms. After a
        // timeout or an interrupt the field is read again and can still be -1.
        long duration = durationMs;
        if (duration >= 0L) {
            return duration;
        }

        try {
            if (!durationLatch.await(500L, TimeUnit.MILLISECONDS)) {
                EditorLog.warn("getDurationMs Await Failed");
            }
        }catch (InterruptedException e) {
            EditorLog.error(CommonUtils.newBuilder("getDurationMs err=").append(e.getMessage()).toString());
        }
        return durationMs;
    }

    /**
     * Returns nothing; callers read frameRate afterwards. A rate of 0 also waits, on formatLatch
     * rather than durationLatch.
     */
    public final void awaitFrameRate() {
        int currentFrameRate = frameRate;
        if (currentFrameRate > 0) {
            return;
        }

        try {
            if (!formatLatch.await(500L, TimeUnit.MILLISECONDS)) {
                EditorLog.warn("getFrameRate Await Failed");
            }
        }catch (InterruptedException e) {
            EditorLog.error(CommonUtils.newBuilder("getFrameRate err=").append(e.getMessage()).toString());
        }
    }
    /**
     * Unlike the other getters, this one waits for the caller's timeoutMs. MediaInfoCache waits
     * 2000 ms and drops a cached entry when the result is -1.
     */
    public final int getWidth(long timeoutMs) {
        int currentWidth = width;
        if (currentWidth > 0) {
            return currentWidth;
        } else {
            try {
                if (!formatLatch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                    EditorLog.warn("getWidth Await Failed");
                }
            }catch(InterruptedException e) {
                EditorLog.error(CommonUtils.newBuilder("getWidth err=").append(e.getMessage()).toString());
            }

            return width;
        }
    }

    /**
     * A height of 0 also waits, for up to 500 ms.
     */
    public final int getHeight() {
        int currentHeight = height;
        if (currentHeight > 0) {
            return currentHeight;
        } else {
            try {
                if (!formatLatch.await(500L, TimeUnit.MILLISECONDS)) {
                    EditorLog.warn("getHeight Await Failed");
                }
            }catch (InterruptedException e) {
                EditorLog.error(CommonUtils.newBuilder("getHeight err=").append(e.getMessage()).toString());
            }

            return height;
        }
    }

    /**
     * Waits only while the mime type is empty.
     */
    public final String getMimeType() {

        if (!TextUtils.isEmpty(mimeType)) return mimeType;
        try {
            if (!formatLatch.await(500L, TimeUnit.MILLISECONDS))
                EditorLog.warn("getMineType Await Failed");
        } catch (InterruptedException e) {
            EditorLog.error(CommonUtils.newBuilder("getMineType err=").append(e.getMessage()).toString());
        }
        return mimeType;
    }

    /**
     * Only a positive rotation returns at once, so a rotation of 0 goes to the latch. Once the
     * latch has been released, that await returns immediately.
     */
    public final int getRotation() {
        int currentRotation = rotation;
        if (currentRotation > 0) {
            return currentRotation;
        } else {
            try {
                if (!formatLatch.await(500L, TimeUnit.MILLISECONDS)) {
                    EditorLog.warn("getRotation Await Failed");
                }
            }catch (InterruptedException e) {
                EditorLog.error(CommonUtils.newBuilder("getRotation err=").append(e.getMessage()).toString());
            }

            return rotation;
        }
    }
}
