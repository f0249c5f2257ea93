/*
 * Carries the five integer settings that AudioPlayer.configure receives and renders them as a
 * PlayerSetting{...} string.
 */
package app.payload;

import strings.CollectionUtils;

public final class PlayerSetting {
    public int streamType;
    public int sampleRate;
    public int channelConfig;
    public int audioFormat;
    public int playMode;

    @Override
    public final String toString() {
        // The label for sampleRate is sampleRateInHz, so the printed names do not all match the
        // field names.
        StringBuilder builder = CollectionUtils.newBuilder("PlayerSetting{streamType=");
        builder.append(this.streamType);
        builder.append(", sampleRateInHz=");
        builder.append(this.sampleRate);
        builder.append(", channelConfig=");
        builder.append(this.channelConfig);
        builder.append(", audioFormat=");
        builder.append(this.audioFormat);
        builder.append(", playMode=");
        return androidx.camera.core.impl.a_2.d(builder, this.playMode, '}');
    }
}
