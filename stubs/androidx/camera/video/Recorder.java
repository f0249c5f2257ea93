// Stands in for CameraX's Recorder (androidx.camera:camera-video, not served): only the output
// address of the recording that the project's code records.
package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class Recorder {
    /** Where the current recording is written. */
    Uri mOutputUri = Uri.EMPTY;
    RecordingRecord mActiveRecordingRecord;
    CallbackToFutureAdapter.Completer mRecordingFinalizedCompleter;
    Encoder mVideoEncoder;
    SurfaceRequest mSurfaceRequest;

    /** Makes record the active recording. */
    static void a(Recorder recorder, RecordingRecord record) {
        recorder.mActiveRecordingRecord = record;
    }

    /** Keeps the completer that the end of record's recording completes. */
    static Object j(Recorder recorder, CallbackToFutureAdapter.Completer completer, RecordingRecord record) {
        recorder.mRecordingFinalizedCompleter = completer;
        return "Recorder-finalize";
    }

    /** Uses encoder for the video. */
    static void c(Recorder recorder, Encoder encoder) {
        recorder.mVideoEncoder = encoder;
    }

    /** Takes request for the video's surface; the stand-in device draws into none. */
    static void k(Recorder recorder, SurfaceRequest request) {
        recorder.mSurfaceRequest = request;
    }

    /** A recording and where its events go. */
    public static final class RecordingRecord {
        final Executor mCallbackExecutor;
        final Consumer<VideoRecordEvent> mEventListener;

        RecordingRecord(Executor callbackExecutor, Consumer<VideoRecordEvent> eventListener) {
            mCallbackExecutor = callbackExecutor;
            mEventListener = eventListener;
        }

        /** Hands event to the recording's listener on its executor. */
        static void i(RecordingRecord record, VideoRecordEvent event) {
            record.mCallbackExecutor.execute(() -> record.mEventListener.accept(event));
        }
    }

    /** Starts a recording waiting for the device; the stand-in device keeps none waiting. */
    public void tryServicePendingRecording() {
    }

    /** The recorder is let go: the stand-in device drops its encoder and surface. */
    public static void i(Recorder recorder) {
        recorder.mVideoEncoder = null;
        recorder.mSurfaceRequest = null;
    }

    /** The video source's state, as the video output was last told. */
    public VideoOutput.SourceState sourceState = VideoOutput.SourceState.INACTIVE;

    /** Tells the recorder that its video source changed state (posted by onSourceStateChanged). */
    public static void l(Recorder recorder, VideoOutput.SourceState state) {
        recorder.sourceState = state;
    }
}
