/*
 * Holds an audio-ability event record on top of the shared EventInfo fields; `type`, `sourceSexes`
 * and `value` are public and set directly.
 */
package app.audio.event;

public final class AudioAbilityEventInfo extends EventInfo {
    /**
     * 类型
     */
    public String type;
    public String sourceSexes;

    public String value;

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Prints `resultDetail` raw, so an unset value shows as null; `value` does not appear in
        // the output.
        return "EventAudioAbilityInfo{" +
                "type='" + type + '\'' +
                ", sourceSexes='" + sourceSexes + '\'' +
                ", resultDetail='" + resultDetail + '\'' +
                ", interfaceType='" + interfaceType + '\'' +
                '}';
    }
}
