/*
 * Immutable set of time-lapse parameters: output size, start and end times, speed and scale,
 * copied into every options parcel that TimeLapseAnalyzer sends. OptionsBuilder collects the same
 * values in mutable fields, each 0 until set, and build copies them into a new instance.
 */
package timelapse;

/**
 * Does not override equals or hashCode, so two instances with the same values compare by identity.
 */
public final class TimeLapseOptions {
    public final int width;
    public final int height;
    public final float startTime;
    public final float endTime;
    public final float speed;
    public final float scale;

    public TimeLapseOptions(int width,int height,float startTime,float endTime,float speed,float scale) {
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
        this.speed = speed;
        this.scale = scale;
    }

    public static final class OptionsBuilder {
        public int width;
        public int height;
        public float startTime;
        public float endTime;
        public float speed;
        public float scale;

        public OptionsBuilder() {
        }

        public timelapse.TimeLapseOptions build() {
            return new timelapse.TimeLapseOptions(this.width, this.height, this.startTime, this.endTime, this.speed, this.scale);
        }
    }
}
