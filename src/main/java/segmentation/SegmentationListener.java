package segmentation;

/** Told how a body segmentation goes: progress, the end (frames and algorithm time), or an error. */
public interface SegmentationListener {
    void onFinished(int totalFrames, long costTime);

    void onError(String code, String msg);

    void onProgress(int progress);
}
