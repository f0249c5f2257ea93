/*
 * Records the PCM parameters of an audio event: format, channel count, bit depth and sample rate.
 * Ints default to 0 until they are set.
 */
package app.audio.event;

public final class PcmFormatEventInfo extends EventInfo {
    // 音频格式
    public String audioFormat;
    // 通道数
    public int channelCount;
    // 位深
    public int bitDepth;
    // 采样率
    public int sampleRate;

    @Override
    public String toString() {
        // Every field is printed, with `resultDetail` shown raw rather than through
        // getResultDetail().
        return "Event10001Info{" +
                "audioFormat='" + audioFormat + '\'' +
                ", channelCount=" + channelCount +
                ", bitDepth=" + bitDepth +
                ", sampleRate=" + sampleRate +
                ", resultDetail='" + resultDetail + '\'' +
                ", interfaceType='" + interfaceType + '\'' +
                '}';
    }
}
