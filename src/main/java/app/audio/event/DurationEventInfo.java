/*
 * Records a duration-check event: the audio format and a duration as a long, plus the inherited
 * result fields.
 */
package app.audio.event;

/**
 * Event 时长检测
 */
public final class DurationEventInfo extends EventInfo {
    /**
     * 音频格式
     */
    public String audioFormat;

    /**
     * 时长
     */
    public long duration;

    @Override
    public String toString() {
        // The label text differs from the class name.
        return "Event10004Info{" +
                "audioFormat='" + audioFormat + '\'' +
                ", duration=" + duration +
                ", resultDetail='" + resultDetail + '\'' +
                ", interfaceType='" + interfaceType + '\'' +
                '}';
    }
}
