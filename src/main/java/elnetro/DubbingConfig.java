/*
 * Holds the synthesis settings (mode, type, speed, volume, language and output format) that the
 * synthesizer reads, and lets one config take over the values that are set in another through
 * merge.
 */
package elnetro;

public final class DubbingConfig {

    public String synthesizeMode = "online";
    public int type;
    public int speed = 0;
    public int volume = 0;
    public String language = null;
    public int outputEncoderFormat;

    public DubbingConfig() {
    }

    /**
     * Copies the values that are set in the given config into this one.
     */
    public final void merge(DubbingConfig initConfig) {
        // A value counts as set when it is non-null or non-zero, but type must be above zero, so a
        // negative type is skipped while a negative speed or volume is copied. For example, speed
        // 0 and volume -5 leave speed unchanged and set volume to -5. Merge never resets a field
        // to 0 or null.
        if (initConfig.synthesizeMode != null) {
            this.synthesizeMode = initConfig.synthesizeMode;
        }
        if (initConfig.getType() > 0) {
            this.type = initConfig.getType();
        }
        if (initConfig.volume != 0) {
            this.volume = initConfig.volume;
        }
        if (initConfig.speed != 0) {
            this.speed = initConfig.speed;
        }
        if (initConfig.language != null) {
            this.language = initConfig.language;
        }
        if (initConfig.outputEncoderFormat != 0) {
            this.outputEncoderFormat = initConfig.outputEncoderFormat;
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public final String toString() {
        return "HAEElneTroConfig{" +
                "synthesizeMode='" + synthesizeMode + '\'' +
                ", type=" + type +
                ", speed=" + speed +
                ", volume=" + volume +
                ", language='" + language + '\'' +
                ", outputEncoderFormat=" + outputEncoderFormat +
                '}';
    }
}
