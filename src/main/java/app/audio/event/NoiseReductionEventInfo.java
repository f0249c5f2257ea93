/*
 * Records whether noise reduction was enabled, together with the inherited result fields.
 */
package app.audio.event;

/**
 * Event 降噪
 */
public final class NoiseReductionEventInfo extends EventInfo {
    // 是否使能降噪
    public boolean noiseReduction;

    @Override
    public String toString() {
        return "Event10006Info{" +
                "noiseReduction=" + noiseReduction +
                ", resultDetail='" + resultDetail + '\'' +
                ", interfaceType='" + interfaceType + '\'' +
                '}';
    }
}
