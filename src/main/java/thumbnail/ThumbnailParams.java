package thumbnail;

/**
 * A waveform request: the window [start, end] (ms of the audio) and the span of one point
 * (interval, ms). forceRefresh works the points out again instead of reading them from the cache.
 */
public final class ThumbnailParams {
    public long start;
    public long end;
    public long interval;
    public boolean forceRefresh;

    public ThumbnailParams build() {
        ThumbnailParams params = new ThumbnailParams();
        params.start = start;
        params.end = end;
        params.interval = interval;
        params.forceRefresh = forceRefresh;
        return params;
    }
}
