/*
 * Holds the settings an analyzer passes to the engine; limit is fixed at 100, while frame, mode
 * and keyFrame are overwritten before each detection.
 */
package app.peltarel;

import android.graphics.Bitmap;

import java.util.Arrays;

public final class AnalyzerParams {
    public final int limit;
    public Bitmap frame;
    public int mode;
    public boolean keyFrame;

    public AnalyzerParams() {
        this.limit = 100;
        this.frame = null;
        this.mode = 0;
        this.keyFrame = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnalyzerParams)) {
            return false;
        }

        AnalyzerParams analyzerParams = (AnalyzerParams) obj;
        // Only frame identity and limit count, so params that differ just in mode or keyFrame are
        // equal; hashCode uses the same two fields.
        if (analyzerParams.frame == this.frame && analyzerParams.limit == this.limit) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { limit, frame });
    }
}
