/*
 * Records an audio separation event: the PCM parameters of the input, the device type in
 * `platform`, and the inherited result fields.
 */
package app.audio.event;

public final class SeparationEventInfo extends EventInfo {
    /**
     * 位深
     */
    public int bitDepth;

    /**
     * 通道数
     */
    public int channelCount;

    /**
     * 采样率
     */
    public int sampleRate;

    /**
     * 音频格式
     */
    public String audioFormat;

    /**
     * 设备类型
     */
    public String platform;

    @Override
    public String toString() {
        // `type` and `instrumentTypes` are not fields of this class; they are always printed as
        // the fixed literals 0 and null.
        return "EventSeparationInfo{" +
                "bitDepth=" + bitDepth +
                ", channelCount=" + channelCount +
                ", sampleRate=" + sampleRate +
                ", audioFormat='" + audioFormat + '\'' +
                ", type=" + 0 +
                ", instrumentTypes='" + null + '\'' +
                ", platform='" + platform + '\'' +
                ", resultDetail='" + resultDetail + '\'' +
                ", interfaceType='" + interfaceType + '\'' +
                '}';
    }
}
