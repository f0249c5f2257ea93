package codec;

import android.util.Range;

/**
 * The sizes an encoder of one MIME type takes.
 */
public final class ServiceConfig {
    public Range<Integer> widthRange;
    public Range<Integer> heightRange;
}
