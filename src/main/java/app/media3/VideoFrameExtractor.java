/*
 * Collects a video file's metadata and the sample times reached by forward seeks, kept sorted in
 * frameCache. The constructor reads retriever metadata into a MediaInfo2, then hands an o0_2 built
 * from this and the path to e.b_2.a.a. readFormat fills the remaining fields from a MediaFormat
 * and releases formatLatch. loadIFrame records sample times by repeated seeks, derives a duration
 * if none is known and releases durationLatch. cacheStatus uses the collected times and seekState
 * to report whether cached positions lie between two times.
 */
package app.media3;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.camera.core.o0_2;

import app.cache.SyncSortedSet;
import app.util3.CommonUtils;
import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.thread.e;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.i_2;
import com.huawei.hms.videoeditor.sdk.util.j_2;

import media.extract.Extractor;
import media.extract.MediaExtractorFactory;

import java.io.IOException;
import java.util.TreeSet;

public final class VideoFrameExtractor  {
    public final MediaInfo2 info;
    /**
     * Sample times in the unit getSampleTime returns; computeDuration divides them by 1000 to get
     * milliseconds. Every read below locks frameCache.lock and casts the set to TreeSet.
     */
    public final SyncSortedSet frameCache = new SyncSortedSet(1);
    /**
     * cacheStatus gives the value 2 special meaning; it starts at 0.
     */
    public volatile int seekState = 0;
    /**
     * m_2.t value recorded at creation; MediaInfoCache compares it to decide whether to reuse this
     * instance.
     */
    public long fileStamp = 0;

    public VideoFrameExtractor(String path, long stamp) {
        EditorLog.info(CommonUtils.newBuilder("path=").append(MediaUtils.maskString(path)).toString());
        fileStamp = stamp;
        info = new MediaInfo2(path);
        if (TextUtils.isEmpty(path)) {
            EditorLog.warn("loadMediaInfo eror =" + 1203);
        } else {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // Parse failures and rejected paths are caught and only produce a warning, so
                // unread fields stay -1 for readFormat to fill. The finally block releases the
                // retriever on every outcome.
                mediaMetadataRetriever.setDataSource(path);
                info.readMetadata(mediaMetadataRetriever);
            } catch (NumberFormatException numberFormatException) {
                EditorLog.warn("mediaMetadataRetriever NumberFormatException");
            } catch (IllegalArgumentException illegalArgumentException) {
                EditorLog.warn("mediaMetadataRetriever IllegalArgumentException error");
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException releaseError) {
                    EditorLog.warn("mediaMetadataRetriever release error");
                }
            }
        }
        // Runs whatever the metadata read produced, including for an empty path.
        e.b_2.a.a(new o0_2(5, this, path), "MediaInfoExtractor");
    }


    public final MediaInfo2 getInfo() {
        return info;
    }
    /**
     * Returns 0 when the times are equal and 1 when frameCache holds a time strictly between them.
     * Otherwise it returns 0 if seekState is 2 and the cache is non-empty, else -1. Argument order
     * does not matter: (500, 100) checks the open range 100 to 500, so a cached 100 or 500 alone
     * does not give 1.
     */
    public final int cacheStatus(long date, long date1) {
        if (date == date1) {
            return 0;
        } else {
            long startTime = Math.min(date, date1);
            long endTime = Math.max(date, date1);
            Long positionA = (long) startTime;
            Long postionB = (long) endTime;
            boolean rangeEmpty;
            synchronized (frameCache.lock) {
                rangeEmpty = ((TreeSet) frameCache.set).subSet(positionA, false, postionB, false).isEmpty();
            }
            if (!rangeEmpty) {
                return 1;
            }
            if (seekState == 2) {
                boolean cacheEmpty;
                synchronized (frameCache.lock) {
                    cacheEmpty = ((TreeSet) frameCache.set).isEmpty();
                }
                if (!cacheEmpty) {
                    return 0;
                }
            }
            return -1;
        }
    }

    /**
     * Returns 0 on success, 1203 for an empty path and -1 on IOException. When extrator is null,
     * an Extractor is created and released here; one that is passed in is left open for the
     * caller.
     */
    public final int loadIFrame(long startPos, Extractor extrator) {
        long startTime = System.currentTimeMillis();
        String filePath = info.path;
        if (TextUtils.isEmpty(filePath)) {
            EditorLog.warn("loadIFrameInternal eror =" + 1203);
            return 1203;
        } else {
            Extractor extractor = extrator;
            try {
                if (extrator == null) {
                    extractor = MediaExtractorFactory.createExtractor(filePath);
                    extractor.setDataSource(filePath);
                }
                long currentPos = 0L;
                if (startPos != 0L) {
                    extractor.seekTo(0, startPos);
                } else {
                    extractor.seekTo(2, startPos);
                }
                long maxPos = 0L;
                // Each reached time is cached, and maxPos keeps the largest one, so the next
                // search always starts past the furthest time seen. The loop ends on a negative
                // time or when seekNextIFrame finds nothing later.
                while (true) {
                    currentPos = extractor.getSampleTime();
                    if (currentPos < 0L) {
                        break;
                    }
                    maxPos = Math.max(maxPos, currentPos);
                    frameCache.add(currentPos);
                    if (!seekNextIFrame(maxPos, extractor)) {
                        break;
                    }
                }
                // Does nothing when a duration is already known.
                computeDuration(extractor);
                return 0;
            } catch (IOException localIOException) {
                EditorLog.error("loadIFrameNoBlock Error : " + localIOException.getMessage());
                return -1;
            } finally {
                if (extrator == null) {
                    extractor.release();
                }
                info.durationLatch.countDown();
                long cost = System.currentTimeMillis() - startTime;
                int size;
                synchronized (frameCache.lock) {
                    size = ((TreeSet) frameCache.set).size();
                }
                EditorLog.info("loadIFrameNoBlock cost " + cost + " IframeSize: " + size);
            }
        }

    }

    /**
     * Starts at the last cached time and calls hasSamples between reads until getSampleTime turns
     * negative, keeping the largest time seen. That time is divided by 1000, so a last time of
     * 12345678 gives 12345 ms.
     */
    public final void computeDuration(Extractor extractor) {
        if (info.durationMs < 0L) {
            long startPos;
            synchronized(frameCache.lock) {
                startPos=(long)((TreeSet)frameCache.set).last();
            }
            extractor.seekTo(2, startPos);
            long currentPos = 0L;
            while (true) {
                startPos = extractor.getSampleTime();
                if (startPos < 0L) {
                    break;
                }
                currentPos = Math.max(currentPos, startPos);
                extractor.hasSamples();
            }
            info.durationMs = currentPos / 1000;
        }
    }

    /**
     * Each field is filled only if it is still unknown after readMetadata. durationUs is
     * microseconds, so 5000000 becomes 5000 ms.
     */
    public final void readFormat(Extractor extractor) {
        MediaFormat videoFormat = j_2.c(extractor, "video/", true);
        if (videoFormat == null) {
            EditorLog.error("VideoFormat Is Null");
        } else {
            if (TextUtils.isEmpty(info.mimeType)) {
                if (videoFormat.containsKey("mime")) {
                    info.mimeType = videoFormat.getString("mime");
                }
            }
            if (info.width < 0) {
                if (videoFormat.containsKey("width")) {
                    info.width = videoFormat.getInteger("width");
                }
            }
            if (info.height < 0) {
                if (videoFormat.containsKey("height")) {
                    info.height = videoFormat.getInteger("height");
                }
            }
            if (info.durationMs < 0L) {
                if (videoFormat.containsKey("durationUs")) {
                    info.durationMs = videoFormat.getLong("durationUs") / 1000;
                }
            }
            if (info.rotation < 0) {
                if (videoFormat.containsKey("rotation-degrees")) {
                    info.rotation = videoFormat.getInteger("rotation-degrees");
                } else {
                    if (videoFormat.containsKey("rotation-degrees")) {
                        info.rotation = videoFormat.getInteger("rotation-degrees");
                    }
                }
            }
            if (info.frameRate < 0) {
                if (videoFormat.containsKey("frame-rate")) {
                    info.frameRate = videoFormat.getInteger("frame-rate");
                } else {
                    if (videoFormat.containsKey("video-framerate")) {
                        info.frameRate = videoFormat.getInteger("video-framerate");
                    }
                }
            }
            // These locals hold the coded size and the rotation as they were before the changes
            // below; the display size is derived from them.
            int width = info.width;
            int height = info.height;
            int rotation = info.rotation;
            // Rotation is still unknown here, so it is set to 0, and the display size comes from
            // the display-width and display-height keys, falling back to the coded size.
            if (rotation < 0) {
                info.rotation = 0;
                if (videoFormat.containsKey("display-width")) {
                    info.displayWidth = videoFormat.getInteger("display-width");
                } else {
                    info.displayWidth = width;
                }
                if (videoFormat.containsKey("display-height")) {
                    info.displayHeight = videoFormat.getInteger("display-height");
                } else {
                    info.displayHeight = height;
                }
                // Fit the display size into the coded size, keeping the display aspect ratio.
                if (info.displayHeight != info.height || info.displayWidth != info.width){
                    // With coded size 1920x1080 and i_2.b returning 2.0, newWidth is 2160, which
                    // exceeds 1920, so the display becomes 1920x960. With 1.5, newWidth is 1620,
                    // which fits, giving 1620x1080.
                    float aspect = i_2.b(info.displayWidth, info.displayHeight);
                    int newWidth = (int) (info.height * aspect);
                    if (newWidth <= width) {
                        info.displayWidth = newWidth;
                        info.displayHeight = info.height;
                    } else {
                        info.displayWidth = width;
                        info.displayHeight = (int) (width / aspect);
                    }
                }
            } else {
                // A rotation of 90 or 270 swaps the coded size, so 1920x1080 displays as
                // 1080x1920; any other value, including 0 and 180, keeps it.
                if (rotation != 90 && rotation != 270) {
                    info.displayHeight = height;
                    info.displayWidth = width;
                } else {
                    info.displayWidth = height;
                    info.displayHeight = width;
                }
            }

        }
        // Released on every path, so waiters for width, height, mime type, rotation and frame rate
        // stop waiting even when no format was found. durationLatch is released here only if a
        // duration is now known; otherwise loadIFrame releases it.
        info.formatLatch.countDown();
        if (info.durationMs >= 0L) {
            info.durationLatch.countDown();
        }
    }

    /**
     * Returns true once the extractor lands past startTime. The first try targets startTime +
     * 5000. If that lands at or before startTime, it retries at startTime + 1000000 × n for n = 1
     * to 31, returning false early on a negative time. For example, from 2000000 the retries aim
     * at 3000000, 4000000 and so on.
     */
    public final boolean seekNextIFrame(long startTime, Extractor extractor) {
        extractor.seekTo(1, (startTime + 5000L));
        if (extractor.getSampleTime() > startTime) {
            return true;
        }
        if (extractor.getSampleTime() < 0L) {
            CommonUtils.newBuilder("seekNextIFrame exit ").append(extractor.getSampleTime());
            return false;
        } else {
            int retryTimes = 0;
            do {
                retryTimes += 1;
                extractor.seekTo(1, startTime + 1000000L * retryTimes);
                if (extractor.getSampleTime() < 0L) {
                    CommonUtils.newBuilder("seekNextIFrame exit ").append(extractor.getSampleTime());
                    return false;
                }

                if (extractor.getSampleTime() > startTime) {
                    EditorLog.info(CommonUtils.newBuilder("seekNextIFrame ok ").append(extractor.getSampleTime())
                            .append(", retryTimes=").append(retryTimes).toString());
                    return true;
                }
            } while (retryTimes <= 30);

            EditorLog.info(CommonUtils.newBuilder("seekNextIFrame failed with 30 times ").append(info.path).toString());
            return false;
        }
    }
}
