/*
 * Runs after encoding to tear down a VideoEncoder and deliver the time-lapse outcome. It blocks on
 * the encoder's finishLatch, stops and releases the muxer, and releases the codec. If a
 * VideoEncoderTask is registered as finishListener, it then reports success with progress 100, the
 * output path and two analytics events, or sends a failure to handleError. In both branches the
 * engine counters are reset and the listener is cleared, and at the end the output file of an
 * interrupted encoding is deleted.
 */
package ai.task;

import app.beauty.ResultCallback2;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.File;

/**
 * 释放
 */
public final class ReleaseTask implements Runnable {
    public final VideoEncoder encoder;

    public ReleaseTask(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        try {
            // Release starts only once the latch reaches zero; an interrupt while waiting is
            // logged and the release goes ahead anyway.
            encoder.finishLatch.await();
        } catch (InterruptedException e) {
            aa_2.c("" + e.getMessage());
        }
        try {
            if (encoder.muxer != null) {
                try {
                    // An IllegalStateException from stop() is caught so that release() and the
                    // codec release still run.
                    encoder.muxer.stop();
                } catch (IllegalStateException e) {
                    aa_2.c(e.getMessage());
                }
                encoder.muxer.release();
                encoder.muxer = null;
            }
            if (encoder.codec != null) {
                encoder.codec.release();
                encoder.codec = null;
            }
            aa_2.d("release");
        } catch (IllegalStateException e) {
            aa_2.c(e.getMessage());
        }
        VideoEncoderTask task = encoder.finishListener;
        if (task != null) {
            // interrupted alone decides success here, and msg is "interrupt" exactly when r is
            // false.
            boolean r = !encoder.interrupted;
            String msg = encoder.interrupted ? "interrupt" : "";
            aa_2.d("videoEncoder onFinished :" + r + " msg:" + msg);
            long fpsDetectCost = System.currentTimeMillis() - task.startTime;
            EncodeCallback callback = task.callback;
            if (r) {
                aa_2.d("videoEncoder success");
                // The cast relies on VideoEncoderTask's constructor, which accepts only a
                // TimeLapseDetectCallback.
                TimeLapseDetectCallback detectCallback = (TimeLapseDetectCallback) callback;
                ResultCallback2 listener = detectCallback.listener;
                if (listener != null) {
                    listener.onProgress(100);
                }
                ImageTimeLapseEngine engine = task.engine;
                int framesTotal = engine.analyzedFrames;
                long totalAnalyzeCost = engine.totalCostTime;
                listener = detectCallback.listener;
                if (listener != null) {
                    listener.onSuccess(task.outputPath);
                }

                // Makes framesTotal at least 1 so the per-frame divisions below never divide by
                // zero.
                if (framesTotal == 0) {
                    framesTotal = 1;
                }
                // Follows report's parameter order (result, apiKey, durationPerFrame, errorCode,
                // rangeNums, algorithmCostPerFrame). The third argument is MathUtils.divide of the
                // total analysis cost by framesTotal, and the last is MathUtils.divide of the time
                // since detectCallback.startTime by framesTotal. Each is converted to a double
                // through String.valueOf and Double.parseDouble.
                AiApiEvent.report(true,
                        "AiTimeLapse_AiTimeLapse",
                        Double.parseDouble(String.valueOf(MathUtils.divide(totalAnalyzeCost, framesTotal))),
                        "",
                        framesTotal,
                        Double.parseDouble(String.valueOf(MathUtils.divide(System.currentTimeMillis() - detectCallback.startTime, framesTotal))));
                // The detect start time is reused as the download event's callTime.
                ModelDownloadEvent.report(detectCallback.startTime, "AiTimeLapse_AiTimeLapse", true);
                // 重置
                aa_2.d("imageTimeLapse analyse cost time: " + fpsDetectCost);
                // Counters reset after each run, including interrupted ones.
                engine.analyzedFrames = 0;
                engine.totalCostTime = 0;
            } else {
                // The counters are reset on failure too, so the next run starts from zero.
                task.engine.analyzedFrames = 0;
                task.engine.totalCostTime = 0;
                // 正常中断时不回调
                if (!msg.equals("interrupt")) {
                    ((TimeLapseDetectCallback)callback).handleError(20112, "mediaCodec running onFinished.");
                }
            }
            // clean state
            encoder.finishListener = null;
        }

        // Runs whether or not a finishListener was set, and a failed delete is only logged.
        if (encoder.interrupted) {
            if (!new File(encoder.outputPath).delete()) {
                aa_2.d("delete interrupt failed");
            }
        }
    }
}
