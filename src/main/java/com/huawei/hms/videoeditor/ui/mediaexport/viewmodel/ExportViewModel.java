/*
 * Drives a video export: startExport reads the editor's timeline, picks a worker count and a
 * number of time splits, checks free disk space, snapshots the project and queues one task per
 * split on the a_2 exporter before submitting workers to a thread pool. Most early failures go
 * through i, which clears exporting and posts an ExportResult. Progress arrives through j, which
 * turns a value/total pair into a 0–100 percentage and clears exporting at 100. editor and the
 * size, frame-rate and encode fields must be set before startExport is called.
 */
package com.huawei.hms.videoeditor.ui.mediaexport.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.apm.common.utility.c;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.a_2;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.thread.e;
import com.huawei.hms.videoeditor.sdk.util.b_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.i_2;
import com.huawei.hms.videoeditor.sdk.util.j_2;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.AppLog;
import params.ExportParams;
import project.EditorInfo;
import project.ProjectSnapshot;
import result.ExportResult;
import textutil.StringBuilderHelper;

public class ExportViewModel extends AndroidViewModel implements a_2.a_3 {
    /**
     * Whole-number export progress from 0 to 100, posted by j.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    // 是否导出
    public boolean exporting;

    // 导出结果，成功or失败
    public final MutableLiveData<ExportResult> exportResult = new MutableLiveData<>();

    // 编辑器
    public HuaweiVideoEditor editor;

    // 导出的宽度，默认 1080p
    public int width = 1920;

    // 导出的高度，默认 1080p
    public int height = 1080;

    // 导出的帧率，默认 30
    public int frameRate = 30;

    // 导出的编码格式，默认 h264
    public HVEVideoProperty.EncodeType encodeType = HVEVideoProperty.EncodeType.ENCODE_H_264;

    // 是否需要使用 H265编码导出
    public boolean isH265;

    /**
     * Single-use exporter: once its h flag is set, startExport refuses it with code 2 unless
     * forceBuildExporter replaces it with a new a_2 first.
     */
    public a_2 exporter = new a_2();

    public ExportViewModel(@NonNull Application application) {
        super(application);
    }

    // 开始导出视频
    public final void startExport(boolean forceBuildExporter) {
        // 导出的文件路径( /storage/emulated/0/Pictures/VideoEditor/1640951348569.mp4)
        String outputFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + "VideoEditor"
                + File.separator + System.currentTimeMillis() + ".mp4";
        if (TextUtils.isEmpty(outputFile)) {
            return;
        }

        if (forceBuildExporter) {
            exporter = new a_2();
        }

        // Stays 1 unless the timeline is long enough to split; it also decides whether segment
        // cache files are written at all.
        int splitNum = 1;
        // Set before validation, so failure paths that call i clear it again; the branch that
        // finds a null timeline after the snapshot only logs and leaves it true.
        exporting = true;
        if (exporter != null && editor != null) {
            HVEVideoProperty videoProperty = new HVEVideoProperty(width, height, frameRate, encodeType);
            videoProperty.e = 0;
            AppLog.info("Export result is :\tisH265 = " + isH265);
            // Local copies, so the rest of the method works on the instances checked above even if
            // the public fields are reassigned meanwhile.
            a_2 exporter = this.exporter;
            HuaweiVideoEditor editor = this.editor;
            EditorLog.info("start to export video");
            if (editor != null && !TextUtils.isEmpty(outputFile)) {
                HVETimeLine timeLine = editor.s();
                if (timeLine == null) {
                    EditorLog.error("exportVideo: timeLine is invalid!");
                    i(2, "editor is invalid");
                } else {
                    EditorLog.info(StringBuilderHelper.newBuilder("exportVideo duration =").append(timeLine.b - timeLine.a)
                            .toString());
                    if (exporter.h) {
                        EditorLog.warn("This Export Is Used , Force Break Export . Please Create New Object");
                        i(2, "Please Create New Object");
                    } else {
                        exporter.m = System.currentTimeMillis();

                        // Number of export threads
                        int threadNum;
                        // More than one thread is possible only when the output has fewer than
                        // 8294400 pixels or c.u0() exceeds 6144, fewer than six lanes hold a video
                        // asset, c.M0() is false, and c.u0() is above 4096 with deviceConfig.a
                        // other than 1; the count is then min(2, c.u0()/700 + 1). Example:
                        // 1920x1080 = 2073600 pixels, three video lanes, c.u0() = 5000 and
                        // deviceConfig.a = 2 give min(2, 8) = 2. A missing timeline gives 1.
                        if (editor.s() == null) {
                            EditorLog.info("calculateThreadNumber invalid parameters");
                            threadNum = 1;
                        } else {
                            // 8294400 = 3840 x 2160 pixels
                            if (videoProperty.a * videoProperty.b < 8294400 || (int) c.u0() > 6144) {
                                HVETimeLine laneTimeLine = editor.s();
                                // Lanes holding at least one video asset
                                int videoLaneCount = 0;
                                if (laneTimeLine != null) {
                                    for (com.huawei.hms.videoeditor.sdk.lane.c editorLane : laneTimeLine.x()) {
                                        CopyOnWriteArrayList assets = editorLane.e_3;
                                        if (assets == null) {
                                            continue;
                                        }
                                        for (Object asset : assets) {
                                            if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                                                // The break makes this count lanes rather than
                                                // assets: a lane holding several video assets adds
                                                // only one.
                                                videoLaneCount++;
                                                break;
                                            }
                                        }
                                    }
                                }
                                androidx.appcompat.view.menu.a_2.g("maxVideoSize ", videoLaneCount);
                                if (videoLaneCount < 6 && !c.M0()) {
                                    b_2 deviceConfig = b_2.a_2.a;
                                    if (((int) c.u0() <= 4096 ? 1 : deviceConfig.a) != 1) {
                                        threadNum = Math.min(2, (int) (c.u0() / 700L + 1L));
                                    } else {
                                        threadNum = 1;
                                    }
                                } else {
                                    threadNum = 1;
                                }
                            } else {
                                threadNum = 1;
                            }
                        }
                        // Provisional; it is capped by the split count once splitNum is known.
                        exporter.a = threadNum;

                        // Number of split segments, a multiple of the thread count
                        if (editor.s() == null) {
                            EditorLog.info("calculateSplitNumber invalid parameters");
                        } else {
                            HVETimeLine splitTimeLine = editor.s();
                            // Splitting happens only when duration/10000 + 1 exceeds 1, that is
                            // when the timeline spans at least 10000 units; shorter timelines keep
                            // one split.
                            if ((int) ((splitTimeLine.b - splitTimeLine.a) / 10000L + 1L) > 1) {
                                int propertyWidth = videoProperty.a;
                                int propertyHeight = videoProperty.b;
                                int propertyFrameRate = videoProperty.c;
                                HVETimeLine sizeTimeLine = editor.s();
                                // Splits are the j_2.a estimate shifted right by 20 bits, divided
                                // by 3200, plus 1, but never fewer than threads; the remainder
                                // step then rounds up to a multiple of threadNum. Example:
                                // estimate >> 20 = 7000 gives 7000/3200 + 1 = 3, and with
                                // threadNum 2 the remainder 1 adds one more for 4 splits, two per
                                // thread.
                                splitNum = Math.max(threadNum,
                                        (int) ((j_2.a(propertyWidth, propertyHeight, propertyFrameRate,
                                                sizeTimeLine.b - sizeTimeLine.a,
                                                videoProperty.d == HVEVideoProperty.EncodeType.ENCODE_H_265) >> 20)
                                                / 3200L + 1L));
                                int remainder = splitNum % threadNum;
                                if (remainder != 0) {
                                    splitNum += threadNum - remainder;
                                }
                            }
                        }
                        exporter.b = splitNum;
                        // Keeps threads from outnumbering tasks: a short timeline with splitNum 1
                        // and threadNum 2 ends with one thread.
                        exporter.a = Math.min(exporter.a, splitNum);
                        EditorLog.info(StringBuilderHelper.newBuilder("exportVideo duration =").append(timeLine.b - timeLine.a)
                                .toString());
                        EditorLog.info("exportVideo threadNum=" + exporter.a + ", splitNum=" + exporter.b);
                        EditorLog.info("exportVideo size: " + videoProperty.a + " / " + videoProperty.b);

                        // Free space on external storage
                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        long freeSpace;
                        try {
                            StatFs statFs = new StatFs(externalStorageDirectory.getCanonicalPath());
                            long blockSize = statFs.getBlockSizeLong();
                            freeSpace = statFs.getAvailableBlocksLong() * blockSize;
                        } catch (IOException ioException) {
                            EditorLog.error("Get Disk Size Failed");
                            // If the size can't be read, free space counts as unlimited, so the
                            // space check below passes and the export goes on.
                            freeSpace = Long.MAX_VALUE;
                        }
                        int propertyWidth = videoProperty.a;
                        int propertyHeight = videoProperty.b;
                        int propertyFrameRate = videoProperty.c;
                        HVETimeLine sizeTimeLine = editor.s();
                        long requiredSpace = j_2.a(propertyWidth, propertyHeight, propertyFrameRate,
                                sizeTimeLine.b - sizeTimeLine.a,
                                videoProperty.d == HVEVideoProperty.EncodeType.ENCODE_H_265);
                        int splits = exporter.b;
                        // With several splits the estimate grows by one split's share: 900 over 3
                        // splits becomes 900/3 * 4 = 1200. The division comes first, so integer
                        // truncation happens before the multiply.
                        if (splits > 1) {
                            requiredSpace = requiredSpace / splits * (splits + 1);
                        }
                        if (freeSpace < requiredSpace) {
                            EditorLog.error(StringBuilderHelper.newBuilderWithValue(requiredSpace,
                                    "no enough space to export, exporting need ", "bytes, but disk has ")
                                    .append(freeSpace).append("bytes are free only").toString());
                            i(3, "insufficient disk space");
                        } else {
                            // Snapshot of the project handed to every export task
                            ProjectSnapshot snapshot;
                            // Project state is read under the editor's monitor, so code that also
                            // synchronizes on the editor cannot change it halfway through the
                            // snapshot.
                            synchronized (editor) {
                                EditorLog.info(StringBuilderHelper.newBuilder("saveProject projectId: ").append(editor.t)
                                        .toString());
                                String projectId = editor.t;
                                // A null project id is replaced by the string form of
                                // Integer.MAX_VALUE.
                                snapshot = new ProjectSnapshot(projectId == null ? "2147483647" : projectId);
                                EditorInfo editorInfo = new EditorInfo();
                                editorInfo.data = editor.q();
                                editorInfo.extra = editor.C;
                                snapshot.editorInfo = editorInfo;
                                HVETimeLine editorTimeLine = editor.k;
                                // Without a timeline in editor.k, timeLineData is left unset on
                                // the snapshot.
                                if (editorTimeLine != null) {
                                    snapshot.timeLineData = editorTimeLine.s();
                                }
                            }
                            HVETimeLine exportTimeLine = editor.s();
                            // This branch only logs: i is not called, so no result is posted and
                            // exporting stays true.
                            if (exportTimeLine == null) {
                                EditorLog.error("timeLine is null");
                            } else {
                                Context context = HVEEditorLibraryApplication.c_3;
                                File cacheDir;
                                // External cache is preferred, internal cache is the fallback, and
                                // with no application context there is no cache directory.
                                if (context == null) {
                                    cacheDir = null;
                                } else {
                                    cacheDir = context.getExternalCacheDir();
                                    if (cacheDir == null) {
                                        cacheDir = context.getCacheDir();
                                    }
                                }
                                // A single split needs no cache directory because its task writes
                                // straight to outputFile; more splits need one for their segment
                                // files.
                                if (cacheDir != null || exporter.b <= 1) {
                                    // exporter.n becomes the prefix of every segment file name
                                    // built in the loop below.
                                    exporter.n = m_2.d(cacheDir);
                                    a_2.a(outputFile);

                                    // Length of one split, aligned to the frame grid
                                    long splitDuration = (exportTimeLine.b - exportTimeLine.a) / exporter.b;
                                    int splitFrameRate = videoProperty.c;
                                    long splitMicros = splitDuration * 1000L;
                                    // Alignment runs only for a positive frame rate and a
                                    // non-negative scaled length; otherwise the plain split length
                                    // is kept. The value is scaled by 1000 for the i_2 arithmetic
                                    // with 1E06 and the frame rate, rounded, then divided by 1000
                                    // again, so splitTime is back in the timeline's units.
                                    if (splitFrameRate > 0 && splitMicros >= 0L) {
                                        double frameInterval = i_2.a(1E06, splitFrameRate);
                                        splitMicros = Math.round(
                                                i_2.f(Math.round(i_2.a(splitMicros, frameInterval)), frameInterval));
                                    }
                                    long splitTime = splitMicros / 1000L;
                                    EditorLog.info("export split time is: " + splitTime);

                                    // The listener receives this view model and the output
                                    // settings, and gets the full timeline length in l; each
                                    // task's a_2.d wraps this same listener together with the task
                                    // index.
                                    a_2.b_2 exportListener = exporter.new b_2(editor, this, outputFile, videoProperty);
                                    exporter.d = exportListener;
                                    exportListener.l = exportTimeLine.b - exportTimeLine.a;
                                    ExportParams exportParams = editor.G;
                                    exporter.k = exportParams.primary;
                                    exporter.l = exportParams.secondary;
                                    // Capacity equals the split count, so the one add per split
                                    // never fails on a full queue.
                                    ArrayBlockingQueue queue = new ArrayBlockingQueue<>(exporter.b);
                                    for (int index = 0; index < exporter.b; index++) {
                                        a_2.c task = new a_2.c(editor, index, videoProperty, snapshot,
                                                new a_2.d(exporter.d, index));
                                        // Start of this split: with splitTime 5000, task 2 starts
                                        // at 10000.
                                        task.f = index * splitTime;
                                        long endTime;
                                        // The last end comes from the full timeline rather than
                                        // from splitTime, so whatever was truncated when the
                                        // duration was divided among the splits still belongs to
                                        // the last task.
                                        if (index == exporter.b - 1) {
                                            // The last task runs up to the last whole frame
                                            HVETimeLine endTimeLine = editor.s();
                                            long totalDuration = endTimeLine.b - endTimeLine.a;
                                            int taskFrameRate = videoProperty.c;
                                            long totalMicros = totalDuration * 1000L;
                                            if (taskFrameRate > 0 && totalMicros >= 0L) {
                                                double frameInterval = i_2.a(1E06, taskFrameRate);
                                                // Here the frame count is floored while the other
                                                // tasks round it; a zero count gives an end of 0.
                                                long frameCount = (long) Math.floor(i_2.a(totalMicros, frameInterval));
                                                if (frameCount == 0L) {
                                                    totalMicros = 0L;
                                                } else {
                                                    totalMicros = Math.round(i_2.f(frameCount, frameInterval));
                                                }
                                            }
                                            endTime = totalMicros / 1000L;
                                        } else {
                                            // Other tasks end one frame before the next split starts
                                            int taskFrameRate = videoProperty.c;
                                            long endMicros = (index + 1) * splitTime * 1000L;
                                            if (taskFrameRate > 0 && endMicros >= 0L) {
                                                double frameInterval = i_2.a(1E06, taskFrameRate);
                                                long frameCount = Math.round(i_2.a(endMicros, frameInterval));
                                                // A zero count maps to 0 instead of stepping one
                                                // frame back to a negative time.
                                                if (frameCount == 0L) {
                                                    endMicros = 0L;
                                                } else {
                                                    endMicros = Math.round(i_2.f(frameCount - 1L, frameInterval));
                                                }
                                            }
                                            endTime = endMicros / 1000L;
                                        }
                                        task.g = endTime;
                                        // With one split the task writes the final file directly;
                                        // otherwise each writes a segment named exporter.n + index
                                        // + ".cache", such as the prefix followed by 0.cache for
                                        // the first.
                                        task.h = exporter.b == 1 ? outputFile : exporter.n + index + ".cache";
                                        task.i = exporter.k;
                                        task.j = exporter.l;
                                        queue.add(task);
                                        EditorLog.info("commit exporting task(" + index + "): time: (" + task.f + " - " + task.g
                                                + ") to task queue");
                                    }
                                    // The queue is stored on the exporter before any worker is
                                    // submitted.
                                    exporter.f_3 = queue;
                                    // One runnable per thread, not per split: with 4 splits and 2
                                    // threads, two runnables are submitted for four queued tasks.
                                    for (int threadIndex = 0; threadIndex < exporter.a; threadIndex++) {
                                        EditorLog.info("export task(" + threadIndex + ") async at start time");
                                        EditorLog.info("commit one exporting task to thread pool");
                                        e.b_2.a.a(new com.huawei.hms.videoeditor.sdk.d(exporter), "exportOne");
                                    }
                                    // Only the fully set-up path returns here; several splits
                                    // without a cache directory fall through to the failure below.
                                    return;
                                }
                                EditorLog.error("shared storage is not currently available !");
                                i(2, "shared storage is not available");
                            }
                        }
                    }
                }
            } else {
                EditorLog.error("exportVideo: param is invalid");
                i(2, "param is invalid");
            }
        } else {
            EditorLog.error("exportVideo: param is invalid");
            i(2, "param is invalid");
        }
    }

    // Export progress callback
    public final void j(long value, long total) {
        // A zero total returns before the division and posts nothing.
        if (total == 0) {
            AppLog.info("duration 0");
            return;
        }

        // Truncated whole percent: value 750 of total 1000 gives 75. Anything at or above 100 is
        // clamped to 100 and ends the exporting state.
        int val = (int) ((value * 100) / total);
        if (val >= 100) {
            exporting = false;
            val = 100;
        }

        progress.postValue(val);
    }

    /**
     * Timeline b minus a, or 0 when there is no editor or no timeline.
     */
    public final long getDuration() {
        if (editor == null) {
            return 0L;
        }

        HVETimeLine timeLine = editor.s();
        if (timeLine == null) {
            return 0L;
        }

        return timeLine.b - timeLine.a;
    }

    // Export failure callback
    public final void i(int code, String message) {
        AppLog.info("onCompileFailed " + message);
        exporting = false;
        exportResult.postValue(new ExportResult(code));
    }
}
