package equalizer;

/**
 * The equalizer's bands: how many there are and their flat (default) gains.
 */
public final class AudioConstants {
    public static final int BAND_COUNT = 10;

    public static final int[] DEFAULT_BANDS = new int[BAND_COUNT];

    private AudioConstants() {
    }
}
