package app.waveform;

/**
 * Hands a wave view's loading task to the code that posts its result.
 */
public final class TimeLapseEncoder {
    public final AbstractWaveView.ThumbnailTask task;

    public TimeLapseEncoder(AbstractWaveView.ThumbnailTask task) {
        this.task = task;
    }
}
