package app.payload;

/**
 * What an AudioDecodeTask tells of the audio it decodes.
 */
public interface DecoderCallback {
    void onFrame(CacheRecord cacheRecord);

    void onComplete();

    void onError(String taskId, String errorMsg);
}
