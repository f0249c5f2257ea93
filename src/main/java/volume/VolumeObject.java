package volume;

/**
 * One point of an audio's waveform: the time (ms, from the start of the audio), the mean level and
 * the peak level of the samples in its span, both from 0 to 1.
 */
public final class VolumeObject {
    public long time;
    public final float volume;
    public final float peak;

    public VolumeObject(long time, float volume, float peak) {
        this.time = time;
        this.volume = volume;
        this.peak = peak;
    }
}
