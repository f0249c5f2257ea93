package videoselection.kit;

import taskapi.OnFailureListener;

/**
 * Every failure is reported as result 0, the same value RemoteDetectTask uses for a missing
 * delegate.
 */
public final class DownloadFailureListener implements OnFailureListener {
    // Reference to callback for failure reporting
    public final VideoSelectionAnalyzer.DetectListener callback;

    // Constructor with dependency injection
    public DownloadFailureListener(VideoSelectionAnalyzer.DetectListener callback) {
        this.callback = callback;
    }

    // Report a zero result when the task fails
    @Override
    public final void onFailure(Exception exception) {
        // callback must be non-null, or this throws.
        this.callback.onResult(0L);
    }
}
