package videoselection.kit;

import app.device2.CommonUtils;

import taskapi.OnSuccessListener;

import logging.Logger2;

public final class DownloadCompleteListener implements OnSuccessListener {
    // Reference to loader for model operations
    public final VideoSelectionLoader loader;

    // Client configuration options
    public final CommonUtils options;

    // Callback for model load events
    public final VideoSelectionLoader.LoadCallback callback;

    public DownloadCompleteListener(VideoSelectionLoader.LoadCallback callback, VideoSelectionLoader loader, CommonUtils options) {
        this.loader = loader;
        this.callback = callback;
        this.options = options;
    }

    // Handle successful download event
    @Override
    public final void onSuccess(Object unused) {
        Logger2.d("download model success");

        VideoSelectionLoader.LoadCallback cb = callback;
        // Without a callback, no analyzer is created at all.
        if (cb != null) {
            // Create detector instance on success
            VideoSelectionAnalyzer detector = VideoSelectionAnalyzer.create(loader.options, options);
            cb.onDetectorReady(detector);
            cb.onComplete();
        } else {
            // Log error for null callback
            Logger2.error("callback is null");
        }

    }
}
