/*
 * Decides whether a video needs down-sampling and tracks running down-sample tasks by key.
 * shouldDownSample checks the size, then an existing down-sampled file, then the first video
 * track's frame rate, read with a MediaExtractor released in a finally block. removeDownSampler
 * drops a task from the shared map under samplerLock and counts down its latch, so threads waiting
 * on that task can go on.
 */
package app.preload;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Pair;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.util4.MediaUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * 根据视频的分辨率和帧率判断降采样方式
 */
public final class DownSamplingManager {
    /**
     * Shared between threads; removeDownSampler reads and removes entries while synchronized on
     * samplerLock.
     */
    public static final HashMap<String, DownSampleTask> downSamplerMap = new HashMap<>();

    public static final HashMap<String, String> samplerLock = new HashMap<>();

    /**
     * 判断是否需要降采样
     * @param mediaFilePath 文件路径
     * @return 宽高无效时返回-1，已存在降采样文件时返回2，帧率不超过50且尺寸已符合目标尺寸时返回1，否则返回0
     */
    public static int shouldDownSample(int width, int height, String mediaFilePath) {
        if (width <= 0 || height <= 0) {
            return -1;
        }

        String filePath = app.downsample.DownSamplingManager.getDownSamplingFile(mediaFilePath);
        // An existing down-sampled file returns 2 before any extractor is opened.
        if (!filePath.isEmpty()) {
            return 2;
        }

        int frameRate = -1;

        MediaExtractor mediaExtractor = new MediaExtractor();
        MediaUtils.onExtractorCreated("DownSamplingManager");
        try {
            mediaExtractor.setDataSource(mediaFilePath);
            int trackCount = mediaExtractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                if (trackFormat.containsKey("mime")
                    && trackFormat.getString("mime").contains("video/")) {
                    if (trackFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        // KEY_FRAME_RATE is tried before the raw video-framerate key, and only the
                        // first video track is read. If neither key exists or opening fails,
                        // frameRate stays -1 and is treated like a rate of at most 50.
                        frameRate = trackFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                    } else if (trackFormat.containsKey("video-framerate")) {
                        frameRate = trackFormat.getInteger("video-framerate");
                    }
                    break;
                }
            }
        } catch (IOException ex) {
            EditorLog.error("getVideoFrameRate " + ex);
        } finally {
            mediaExtractor.release();
            MediaUtils.onExtractorReleased("DownSamplingManager");
        }

        // For example, a 30 fps clip whose size already equals the target returns 1, while 60 fps
        // or any other size returns 0.
        if (frameRate <= 50) {
            Pair<Integer, Integer> sizePair = app.downsample.DownSamplingManager.computeTargetSize(width, height);
            int widthTarget = sizePair.first; // 降采样
            int heightTarget = sizePair.second;
            if (width == widthTarget && height == heightTarget) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * 移除降采样任务，并释放等待该任务的线程
     */
    public static void removeDownSampler(String key) {
        DownSampleTask task;
        synchronized (samplerLock) {
            task = downSamplerMap.get(key);
            downSamplerMap.remove(key);
            EditorLog.info("removeDownSampler DOWN_SAMPLER_MAP size " + downSamplerMap.size());
        }

        // The countdown happens outside the lock; a key with no task does nothing.
        if (task != null) {
            task.latch.countDown();
        }
    }

    public static final class DownSampleTask {
        public app.downsample.DownSamplingManager downSampler;
        public CountDownLatch latch;

        public DownSampleTask() {
        }

        public DownSampleTask(int unused) {
        }
    }

    public interface DownSampleListener {
        void onProgress(int progress);

        void onFinish(int result);
    }
}
