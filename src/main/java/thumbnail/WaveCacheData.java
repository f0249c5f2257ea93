package thumbnail;

import volume.VolumeObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An audio's decoded levels: for every stepMs of the audio the mean and the peak of its samples'
 * magnitudes, from 0 to 1.
 */
public final class WaveCacheData {
    public final long stepMs;
    public final float[] levels;
    public final float[] peaks;

    public WaveCacheData(long stepMs, float[] levels, float[] peaks) {
        this.stepMs = stepMs;
        this.levels = levels;
        this.peaks = peaks;
    }

    /** One point for every interval ms of the audio, at the start of its span. */
    public List<VolumeObject> volumes(long interval) {
        int per = (int) Math.max(1L, interval / stepMs);
        List<VolumeObject> points = new ArrayList<>();
        for (int i = 0; i < levels.length; i += per) {
            int end = Math.min(levels.length, i + per);
            float sum = 0f;
            float peak = 0f;
            for (int j = i; j < end; j++) {
                sum += levels[j];
                peak = Math.max(peak, peaks[j]);
            }
            points.add(new VolumeObject(i * stepMs, sum / (end - i), peak));
        }
        return points;
    }
}
