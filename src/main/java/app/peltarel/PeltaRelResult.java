/*
 * Wraps one bitmap returned by the engine as a detection result, compared by that bitmap.
 */
package app.peltarel;

import android.graphics.Bitmap;

import java.util.Arrays;

import app.util3.CommonUtils;

public final class PeltaRelResult {

    public final Bitmap bitmap;

    public PeltaRelResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PeltaRelResult)) {
            return false;
        }

        PeltaRelResult that = (PeltaRelResult) other;
        return CommonUtils.equalsSafe(this.bitmap, that.bitmap);
    }

    /**
     * Arrays.hashCode over a one-element array, e.g. 31 for a null bitmap, hashing the same field
     * that equals compares.
     */
    @Override
    public final int hashCode() { return Arrays.hashCode(new Object[] { bitmap }); }
}
