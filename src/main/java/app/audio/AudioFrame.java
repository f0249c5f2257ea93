/*
 * Holds one PCM buffer with its timestamp and format; the constructor stores a copy of the given
 * array, which must not be null, and getBytes returns a copy, or an empty array when data is null.
 */
package app.audio;

public final class AudioFrame {

    public final long presentationTimeUs;
    public byte[] data;
    public final int bitDepth;
    public final int channelCount;
    public final int sampleRate;

    public AudioFrame(byte[] data, int bitdepth, int channelCount, int sampleRate, long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
        this.data = data.clone();
        this.bitDepth = bitdepth;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    public byte[] getBytes() {
        return data == null ? new byte[0] : data.clone();
    }
}
