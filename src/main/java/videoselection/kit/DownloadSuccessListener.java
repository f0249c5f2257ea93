package videoselection.kit;

import taskapi.OnSuccessListener;

public final class DownloadSuccessListener implements OnSuccessListener {
    // Reference to callback for success reporting
    public final VideoSelectionAnalyzer.DetectListener callback;

    // Constructor with dependency injection
    public DownloadSuccessListener(VideoSelectionAnalyzer.DetectListener callback) {
        this.callback = callback;
    }

    // Pass the task's result to the callback
    @Override
    public final void onSuccess(Object result) {
        // Unbox and pass result to callback
        long value = (Long) result;
        this.callback.onResult(value);
    }
}
