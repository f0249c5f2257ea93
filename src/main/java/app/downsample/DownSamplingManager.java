/*
 * Runs one video down-sampling job at a time and names its output after a SHA-256 digest of the
 * input file's leading bytes. startDownSampling prepares the output directory, reads the source
 * size from the media-info cache, shrinks it with computeTargetSize, and starts a VideoDownSampler
 * that writes to a ".temp" file. taskListener, installed on that sampler, forwards progress to the
 * caller's listener. On finish it renames the temp file to its final name or deletes it. lock
 * guards currentTask, currentRequest and callback, which the start path and the listener share.
 * getDownSamplingFile later finds a finished file by recomputing the same name.
 */
package app.downsample;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;


import app.media3.MediaInfo2;
import app.media3.MediaInfoCache;
import app.media3.VideoFrameExtractor;

import ui.handlers.AppContextHolder;


import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DownSamplingManager {

    public final Object lock = new Object();

    /**
     * Set when a job starts and cleared when it finishes or fails to start. While it is non-null,
     * a new job is refused unless its state is 2.
     */
    public VideoDownSampler currentTask;

    /**
     * Starts as an empty task and is only ever replaced by a filled one, so onFinish can read its
     * paths without a null check.
     */
    public DownSamplingTask currentRequest = new DownSamplingTask();

    public app.preload.DownSamplingManager.DownSampleListener callback;

    /**
     * Joins the user dir and "downsampling/" under the app's canonical files directory. With no
     * context, or when the canonical path fails, the unprefixed path is returned. Callers append a
     * file name directly, relying on the trailing slash.
     */
    public static String getOutputDir() {
        AppContextHolder.getInstance();
        String wholeOutputDir = AppContextHolder.getInstance().getUserDir() + "downsampling/";
        Context context = AppContextHolder.getInstance().context;
        if (context == null) {
            EditorLog.info("got null context");
            return wholeOutputDir;
        }
        try {
            String internalDir = context.getFilesDir().getCanonicalPath();
            return internalDir + File.separator + wholeOutputDir;
        } catch (IOException e) {
            CommonUtils.logObjectString(e, "getOutputDir ");
            return wholeOutputDir;
        }
    }

    /**
     * 获取降采样输出地址
     *
     * @param path path
     * @return 降采样文件地址
     */
    public static String getDownSamplingFile(String path) {
        if (path == null || path.isEmpty()) {
            EditorLog.error("getDownSamplingFile invalid path");
            return "";
        }
        // Only a finished output counts, because a running job writes to this name plus ".temp".
        // The name comes from file content, so inputs whose leading bytes differ map to different
        // files.
        String fileOutputPath = getFileHashCode(path);
        if (fileOutputPath.isEmpty()) {
            return "";
        }
        String wholePath = CommonUtils.appendRawPair(new StringBuilder(), getOutputDir(), fileOutputPath);
        File testFile = new File(wholePath);
        if (!testFile.exists() || !testFile.isFile()) {
            return "";
        }
        return wholePath;
    }

    /**
     * 开启降采样
     *
     * @param path path
     * @param listener listener
     * @return result
     */
    public final int startDownSampling(String path, app.preload.DownSamplingManager.DownSampleListener listener) {
        int result = -1;
        if (path == null || path.isEmpty()) {
            EditorLog.error("startDownSampling invalid path");
            return -1;
        }
        String outputDir = getOutputDir();
        File outputDirFile = new File(outputDir);
        // A plain file holding the directory's name is removed first so mkdirs can create the
        // directory; a failed delete is only logged.
        if (outputDirFile.exists() && !outputDirFile.isDirectory()) {
            if (!outputDirFile.delete()) {
                EditorLog.error("createOutputDir delete namesake file");
            }
        }
        if (!outputDirFile.exists() && !outputDirFile.mkdirs()) {
            EditorLog.error(CommonUtils.newBuilder("create down sampling output directory failure,path=")
                    .append(getOutputDir())
                    .toString());
            return -1;
        }
        // From here on, every failure return also passes the input path to the preload manager's
        // removeDownSampler.
        String outputFileName = getFileHashCode(path);
        if (outputFileName.isEmpty()) {
            EditorLog.error(CommonUtils.newBuilder("got empty output file name")
                    .append(getOutputDir())
                    .toString());
            app.preload.DownSamplingManager.removeDownSampler(path);
            return -1;
        }
        // The job writes to a ".temp" name, and onFinish strips the suffix only after a successful
        // run.
        String outputPath = getOutputDir() + outputFileName + ".temp";
        Pair<Integer, Integer> wxh;
        if (TextUtils.isEmpty(path)) {
            EditorLog.error("path is null");
            wxh = new Pair<>(-1, -1);
        } else {
            VideoFrameExtractor mediaInfoExtractor = MediaInfoCache.Holder.INSTANCE.getExtractor(path);
            if (mediaInfoExtractor == null) {
                EditorLog.error("mediaInfoExtractor is null");
                wxh = new Pair<>(-1, -1);
            } else {
                MediaInfo2 mediaMetaInfo = mediaInfoExtractor.info;
                if (mediaMetaInfo == null) {
                    EditorLog.error("mediaMetaInfo is null");
                    wxh = new Pair<>(-1, -1);
                } else {
                    // A negative width or height becomes (-1, -1), as does a missing extractor or
                    // info, and aborts the start below.
                    int width = mediaMetaInfo.getWidth(500L);
                    int height = mediaMetaInfo.getHeight();
                    if (width >= 0 && height >= 0) {
                        wxh = new Pair<>(width, height);
                    } else {
                        wxh = new Pair<>(-1, -1);
                    }
                }
            }
        }

        if (wxh.first < 0 || wxh.second < 0) {
            EditorLog.error("got invalid video size");
            app.preload.DownSamplingManager.removeDownSampler(path);
            return -1;
        }
        Pair<Integer, Integer> targetSize = DownSamplingManager.computeTargetSize(wxh.first, wxh.second);
        DownSamplingTask task = new DownSamplingTask();
        task.inputPath = path;
        task.outputPath = outputPath;
        task.outputWidth = targetSize.first;
        task.outputHeight = targetSize.second;
        task.maxDurationMs = Long.MAX_VALUE;
        // Under lock, a new job starts only when there is no current sampler or the existing
        // sampler's state, read under that sampler's own monitor, is 2. Otherwise result stays -1.
        synchronized (lock) {
            VideoDownSampler videoDownSampler = this.currentTask;
            boolean canStart = true;
            if (videoDownSampler != null) {
                int state;
                synchronized (videoDownSampler) {
                    state = videoDownSampler.state;
                }
                // the current sampler is only replaced once it is in state 2
                canStart = state == 2;
            }
            if (canStart) {
                currentRequest = task;
                callback = listener;
                currentTask = new VideoDownSampler(currentRequest);
                VideoDownSampler tempSampler = currentTask;
                app.preload.DownSamplingManager.DownSampleListener taskListener = DownSamplingManager.this.taskListener;
                synchronized (tempSampler) {
                    tempSampler.progressListener = taskListener;
                }
                result = currentTask.startDownsample();
                // A non-zero start code clears the job and the caller's listener so later requests
                // are not refused, while currentRequest keeps the failed task.
                if (result != 0) {
                    currentTask = null;
                    callback = null;
                }
            }
        }

        if (result != 0) {
            app.preload.DownSamplingManager.removeDownSampler(task.inputPath);
        }

        return result;
    }

    /**
     * Fits the frame within 1080 on the short side and 2560 on the long side, keeping aspect ratio
     * and orientation. The scaled side is rounded down to an even number, and sizes already within
     * both limits come back unchanged. Example: 3840x2160 gives scales 0.5 and about 0.667, so the
     * sides become 1080 and 1920. They are returned as (1920, 1080) because the width was the long
     * side.
     */
    public static Pair<Integer, Integer> computeTargetSize(int w, int h) {
        int wb;
        int hb;
        int shortSide = Math.min(w, h);
        int longSize = Math.max(w, h);
        float wScale = 1080.0f / shortSide;
        float hScale = 2560.0f / longSize;
        if (1.0f <= wScale && 1.0f <= hScale) {
            return new Pair<>(w, h);
        }
        if (wScale < hScale) {
            wb = 1080;
            hb = (int) (longSize * wScale) & (~1);
        } else {
            wb = (int) (shortSide * hScale) & (~1);
            hb = 2560;
        }
        if (shortSide == w) {
            return new Pair<>(wb, hb);
        }
        return new Pair<>(hb, wb);
    }

    /**
     * Hashes with SHA-256 only the bytes delivered by one read of up to 1,048,576 bytes, so the
     * name follows the file's leading content, not its path. Any caught exception, including a
     * missing file, yields "". An empty file is logged but still produces a digest.
     */
    public static String getFileHashCode(String path) {
        FileInputStream fi = null;
        DigestInputStream di = null;
        byte[] hashCode = null;

        try {
            MessageDigest digest0 = MessageDigest.getInstance("SHA-256");
            fi = new FileInputStream(path);
            di = new DigestInputStream(fi, digest0);
            byte[] buffer = new byte[1048576];
            if (di.read(buffer) < 0) {
                EditorLog.error("digestInputStream read error");
            }
            digest0 = di.getMessageDigest();
            hashCode = digest0.digest();
        } catch (NoSuchAlgorithmException | IOException | NullPointerException e) {
            EditorLog.error("getFileHashCode " + e);
        } finally {
            // Both streams are closed even if the first close throws, and each close failure is
            // only logged.
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException e) {
                    EditorLog.error("getFileHashCode " + e);
                } finally {
                    if (di != null) {
                        try {
                            di.close();
                        } catch (IOException e) {
                            CommonUtils.logObjectString(e, "getFileHashCode ");
                        }
                    }
                }
            } else if (di != null) {
                try {
                    di.close();
                } catch (IOException e) {
                    CommonUtils.logObjectString(e, "getFileHashCode ");
                }
            }
        }

        if (hashCode != null) {
            // A computed digest always yields a name ending in "_1080x2560.mp4".
            return com.bytedance.apm.common.utility.c.D0(hashCode) + "_1080x2560.mp4";
        }

        return "";
    }

    /**
     * Installed as each started sampler's progressListener. Progress is forwarded under lock only
     * while a caller listener is set.
     */
    public final app.preload.DownSamplingManager.DownSampleListener taskListener = new app.preload.DownSamplingManager.DownSampleListener() {
        @Override
        public final void onProgress(int progress) {
            synchronized (lock) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

        }

        @Override
        public final void onFinish(int state) {
            app.preload.DownSamplingManager.removeDownSampler(DownSamplingManager.this.currentRequest.inputPath);
            app.preload.DownSamplingManager.DownSampleListener listener;
            synchronized (lock) {
                // State 0 renames the ".temp" file to the name without the suffix, and a failed
                // rename reaches the caller as -1. Any other state deletes the partial output.
                if (state == 0) {
                    if (currentRequest.outputPath != null && currentRequest.outputPath.endsWith(".temp")) {
                        File tempFile = new File(currentRequest.outputPath);
                        String renamePath =
                                currentRequest.outputPath.substring(0,
                                        currentRequest.outputPath.length() - ".temp".length());
                        if (!tempFile.renameTo(new File(renamePath))) {
                            EditorLog.error("rename file failure");
                            state = -1;
                        }
                    }
                } else {
                    File unfinishedFile = new File(currentRequest.outputPath);
                    if (unfinishedFile.exists() && !unfinishedFile.delete()) {
                        EditorLog.error("delete unfinished file failure");
                    }
                }
                // The job and the caller's listener are cleared under lock. The listener is called
                // only after the lock is released, with the state as possibly rewritten above.
                currentTask = null;
                listener = callback;
                callback = null;
            }
            if (listener != null) {
                listener.onFinish(state);
            }
        }
    };
}
