/*
 * Drives export of one time range, frame by frame, on a dedicated handler thread. start posts
 * nextFrame to that thread; for track 0 it also passes a task named exportAudio on, and for every
 * other track it marks audio as finished at once. nextFrame asks the editor's timeline to decode
 * and render the frame at currentTimeMs, but only once the previous request has been rendered and
 * encoding trails rendering by at most two frames; on success it moves to the next position.
 * Recorder callbacks count rendered and encoded frames. Each encoded frame calls checkOrTrigEnd,
 * which either marks the video finished or posts the next step. checkExportEnd runs the final step
 * once both audio and video are finished.
 */
package app.media2;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.p.ca_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ExportPipeline {

    /**
     * Timestamp in milliseconds of the next frame to request. It starts at startTime and moves
     * only after a request that did not fail.
     */
    public long currentTimeMs;
    public HandlerThread workerThread;
    /**
     * Bound to workerThread's looper, so nextFrame runs on that thread.
     */
    public final Handler handler;
    /**
     * Starts at 1 and grows by one for each request that did not fail. nextFrame proceeds only
     * when renderFrames has caught up to this value.
     */
    public volatile int decodeTimes;
    /**
     * Counts consecutive requests that took over 5 seconds. Any other outcome of a request resets
     * it to 0.
     */
    public int stallCount;
    public final Object lock = new Object();

    /**
     * Held weakly. Every method returns early once the editor has been collected.
     */
    public final WeakReference<HuaweiVideoEditor> editorRef;
    public final ExportRecorder.CancelCallback errorListener;
    public final long endTime;
    public final int trackIndex;
    public final int frameRate;
    public final long startTime;

    public String tag = "ExportPipeline";

    public ExportPipeline(HuaweiVideoEditor editor, long start, long end, int frameRate, int index, ExportRecorder.CancelCallback callback) {
        // The track index is appended, so track 1 logs as "ExportPipeline1".
        tag = tag + index;
        this.editorRef = new WeakReference<>(editor);

        currentTimeMs = this.startTime = start;
        decodeTimes = 1;
        this.endTime = end;
        this.frameRate = frameRate;
        this.trackIndex = index;
        this.errorListener = callback;
        this.workerThread = new HandlerThread("exportPipeline");
        // The thread must be started before the Handler is built, because HandlerThread.getLooper
        // returns null for a thread that has not started.
        workerThread.start();
        this.handler = new Handler(workerThread.getLooper());

        // These counters are bumped on whatever thread the recorder calls back on. renderFrames
        // gates nextFrame, and the two counters are compared in checkOrTrigEnd.
        ExportRecorder.RecordCallback recordCallback = new ExportRecorder.RecordCallback() {
            @Override
            public void onFrameRendered() {
                renderFrames++;
            }

            @Override
            public void onFrameEncoded() {
                encodedFrames++;
                checkOrTrigEnd();
            }
        };
        ExportRecorder recorder = editor.z;
        // Without a recorder on the editor, the callbacks are never installed and the frame
        // counters never move.
        if (recorder != null) {
            recorder.recordCallback = recordCallback;
        }
    }

    public final void start() {
        EditorLog.info("exportPipeline(" + startTime + " - " + endTime + ") start work");
        // start decoding frames
        handler.post(this::nextFrame);
        // Only track 0 sets up audio work. Other tracks set audioEnd here, so checkExportEnd waits
        // only on their video.
        if (trackIndex == 0) {
            com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(new ah.q_2(this, 4), "exportAudio");
        } else {
            audioEnd = true;
        }
    }

    /**
     * Both flags must be true before checkExportEnd runs its final step. They are volatile because
     * they are set from different threads.
     */
    public volatile boolean audioEnd = false;
    public volatile boolean videoEnd = false;

    public final void checkOrTrigEnd() {
        HuaweiVideoEditor editor = editorRef.get();
        if (editor == null) {
            return;
        }

        // The current position is compared with a bound computed from endTime in microseconds and
        // frameRate, then scaled back to milliseconds.
        if (currentTimeMs >= com.bytedance.apm.common.utility.c.v0(endTime * 1000, frameRate) / 1000) {
            ExportRecorder recorder = editor.z;
            if (recorder != null) {
                recorder.videoDecodeEnd = true;
            }
            // Video counts as finished only when every rendered frame has also been encoded.
            // Otherwise a later onFrameEncoded call repeats this check.
            if (renderFrames == encodedFrames) {
                videoEnd = true;
                ExportRecorder endRecorder = editor.z;
                if (endRecorder != null) {
                    EditorLog.info("One Video Encode End");
                    endRecorder.recorderAudioEnd = true;
                }
                checkExportEnd();
            }
        } else {// 发送渲染消息
            // Pending work is dropped before a new runnable holding this pipeline is posted, so at
            // most one follow-up step waits in the queue.
            handler.removeCallbacksAndMessages(null);
            handler.post(new androidx.camera.core.impl.g_2(this, 7));
        }
    }

    public final void checkExportEnd() {
        HuaweiVideoEditor editor = editorRef.get();
        if (editor == null) {
            return;
        }
        // The final step is posted only when both halves have ended, whichever flag was set last.
        if (audioEnd && videoEnd) {
            com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(new androidx.media3.exoplayer.drm.g_2(2, this, editor));
        }
    }

    public int encodedFrames = 0;
    public int renderFrames = 0;

    public final void nextFrame() {
        HuaweiVideoEditor editor = editorRef.get();
        if (editor == null) {
            return;
        }

        // only request the next frame once the last one is rendered and encoding lags by at most two frames
        int checkTime = decodeTimes - renderFrames;
        int encodeTime = renderFrames - encodedFrames;
        // For example, with decodeTimes 4, renderFrames 4 and encodedFrames 2, the request goes
        // ahead. With encodedFrames 1 the lag is 3, so the method returns without doing anything.
        if (checkTime == 0 && encodeTime <= 2) {
            long requestTime = currentTimeMs;
            long requestEndTime = endTime;
            int result = 1;

            // When the editor has left the COMPILE state, result stays 1. stallCount then resets
            // and nothing advances or is reported. A null timeline has the same effect.
            if (editor.g.a !=
                    HuaweiVideoEditor.j_2.COMPILE) {
                EditorLog.error("compile interrupted, state=" + editor.g.a);
            } else {
                HVETimeLine timeLine = editor.k;
                if (timeLine != null) {
                    long start = System.currentTimeMillis();
                    try {
                        // The request is capped at endTime, so a position past the end asks for
                        // the last frame again.
                        long minTime = Math.min(requestTime, requestEndTime);
                        editor.l.a(timeLine, minTime, true);
                        timeLine.c_3 = minTime;
                        // A request at time 0 takes the seek path. Later requests decode and then
                        // render, and rendering happens only if the editor is still compiling.
                        if (requestTime == 0) {
                            EditorLog.info("[export] seek to: " + minTime);
                            timeLine.c(minTime, true, new ca_2());
                        } else {
                            EditorLog.info("[export] trigger decode: " + minTime);
                            timeLine.b(minTime, true);
                            timeLine.F(minTime);
                            timeLine.G(minTime);

                            if (editor.g.a == HuaweiVideoEditor.j_2.COMPILE) {
                                EditorLog.info("[export] trigger rend: " + minTime);
                                editor.z(minTime);
                            }
                        }

                        long cost = System.currentTimeMillis() - start;
                        Objects.toString(editor.B);
                        // A request slower than 5 seconds is marked -1 (slow). Anything faster is
                        // 0 (success).
                        if (cost > 5 * 1000) {
                            Objects.toString(editor.B);
                            result = -1;
                            EditorLog.warn("End One Frame Cost :" + cost + " requestTime:" + Math.min(requestTime, requestEndTime));
                        } else {
                            result = 0;
                        }
                    } catch (Exception e) {
                        EditorLog.error("Video Decode error " + e.getMessage());
                        result = 2;
                    }
                }
            }

            // A slow request counts as a stall but is then treated as a success, so the position
            // still advances.
            if (result == -1) {// 更新状态
                EditorLog.warn("checkOrTrig videoCurrentTimeMs=" + currentTimeMs + ",decodeTimes=" + decodeTimes + ",renderFrames=" + renderFrames + ",encodedFrames=" + encodedFrames + ",rendDiff=" + checkTime + ",encodeDiff=" + encodeTime);
                stallCount++;
                result = 0;
            } else {
                stallCount = 0;
            }
            // From the third consecutive stall on, every further stall reports a timeout again.
            if (stallCount >= 3 && errorListener != null) {
                ((com.huawei.hms.videoeditor.sdk.a_2.d) errorListener).a(2, "Video Decode timeout error");
            }

            // A thrown exception reports a decode error and leaves the position and decodeTimes
            // unchanged.
            if (result == 2) {
                if (errorListener != null) {
                    ((com.huawei.hms.videoeditor.sdk.a_2.d) errorListener).a(2, "Video Decode error");
                }
            } else if (result == 0) {// 下一帧 的位置..
                // Raising decodeTimes makes the next call wait until this frame's render callback
                // arrives.
                decodeTimes = decodeTimes + 1;
                currentTimeMs = com.bytedance.apm.common.utility.c.v0(currentTimeMs * 1000, frameRate) / 1000;
            }
        }
    }

    /** A frame was drawn on the GPU path: the video is checked for its end, else the next step is asked for. */
    public final void onFrameDrawn() {
        checkOrTrigEnd();
    }
}
