// Stands in for CameraX's (legacy) VideoCapture (androidx.camera:camera-core, not served). The
// camera is a stand-in device: a recording runs from startRecording to stopRecording and is then
// written as a short MP4 of solid-colour frames (FrameFileWriter) to the file the caller names; the
// result reaches the caller's callback on its executor.
package androidx.camera.core;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class VideoCapture {
    public static final int ERROR_ENCODER = 1;
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;

    private static final int FRAME_RATE = 10;
    private static final int MAX_FRAMES = 30;

    private final int width;
    private final int height;
    private final int color;

    private OutputFileOptions outputFileOptions;
    private VideoSavedListenerWrapper listener;
    private CallbackToFutureAdapter.Completer<Void> recordingCompleter;
    private ListenableFuture<Void> recordingFuture;
    private long startedAt;

    public VideoCapture() {
        this(320, 240, Color.rgb(200, 80, 40));
    }

    public VideoCapture(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    /**
     * No bound camera is checked here, unlike CameraX's legacy VideoCapture, which reports an
     * error when no camera is attached; only a second start is refused.
     */
    public synchronized void startRecording(OutputFileOptions outputFileOptions, Executor executor,
                                            OnVideoSavedCallback callback) {
        VideoSavedListenerWrapper wrapper = new VideoSavedListenerWrapper(executor, callback);
        if (recordingFuture != null) {
            wrapper.onError(ERROR_RECORDING_IN_PROGRESS, "It is still in video recording!", null);
            return;
        }
        AtomicReference<CallbackToFutureAdapter.Completer<Void>> completerRef = new AtomicReference<>();
        recordingFuture = CallbackToFutureAdapter.getFuture(new k_2(completerRef, 1));
        recordingCompleter = completerRef.get();
        this.outputFileOptions = outputFileOptions;
        this.listener = wrapper;
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Ends the recording and writes it; does nothing when none runs. */
    public void stopRecording() {
        OutputFileOptions options;
        VideoSavedListenerWrapper wrapper;
        CallbackToFutureAdapter.Completer<Void> completer;
        long durationMs;
        synchronized (this) {
            if (recordingFuture == null) {
                return;
            }
            options = outputFileOptions;
            wrapper = listener;
            completer = recordingCompleter;
            durationMs = SystemClock.elapsedRealtime() - startedAt;
            recordingFuture = null;
            recordingCompleter = null;
            outputFileOptions = null;
            listener = null;
        }
        // Unlike CameraX, which encodes camera frames as they arrive and finishes on its own
        // threads, this stub writes the whole file here on the calling thread from one repeated
        // solid frame: 10 per elapsed second, clamped to 1..30, so 2500 ms gives 25 frames and 50
        // ms gives 1.
        int frames = (int) Math.max(1, Math.min(MAX_FRAMES, durationMs * FRAME_RATE / 1000));
        try {
            FrameFileWriter.writeMp4(options.file, new ImageCapture.Frame(width, height, color), frames, FRAME_RATE);
            completer.set(null);
            wrapper.onVideoSaved(new OutputFileResults(Uri.fromFile(options.file)));
        } catch (IOException | RuntimeException e) {
            completer.setException(e);
            wrapper.onError(ERROR_ENCODER, "Video encoding failed", e);
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    /** Hands the caller's callback its results on the caller's executor. */
    public static final class VideoSavedListenerWrapper implements OnVideoSavedCallback {
        final Executor mExecutor;
        public final OnVideoSavedCallback mOnVideoSavedCallback;

        VideoSavedListenerWrapper(Executor executor, OnVideoSavedCallback onVideoSavedCallback) {
            mExecutor = executor;
            mOnVideoSavedCallback = onVideoSavedCallback;
        }

        @Override
        public void onVideoSaved(OutputFileResults outputFileResults) {
            mExecutor.execute(new o1_2(0, this, outputFileResults));
        }

        @Override
        public void onError(int videoCaptureError, String message, Throwable cause) {
            mExecutor.execute(() -> mOnVideoSavedCallback.onError(videoCaptureError, message, cause));
        }
    }
    /** Tells the callback that a recording is still running, the answer to a second start. */
    public static void b(VideoCapture capture, OnVideoSavedCallback callback) {
        callback.onError(ERROR_RECORDING_IN_PROGRESS, "It is still in video recording!", null);
    }

    /** The stop asked off the main thread, run again there. */
    static void g(VideoCapture videoCapture) {
        videoCapture.stopRecording();
    }
}
