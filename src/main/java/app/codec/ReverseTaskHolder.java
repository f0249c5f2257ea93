/*
 * Keeps a reverse task for the audio decoder's error callback.
 */
package app.codec;

/**
 * 音频解码回调, 持有 ReverseTask
 */
public final class ReverseTaskHolder implements AudioDecoder.ErrorListener {
    public final ReverseTask task;

    public ReverseTaskHolder(ReverseTask task) {
        this.task = task;
    }
}
