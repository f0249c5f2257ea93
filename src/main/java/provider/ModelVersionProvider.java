package provider;

import android.os.Bundle;

/**
 * Resolution of a failed module load.
 */
public final class ModelVersionProvider {
    /**
     * Whether a resolution of the failed module load was started. Resolving (installing or
     * updating HMS Core) is HMS Core's own screen, which this device doesn't have: none starts.
     */
    public static boolean startResolution(Bundle loadExceptionBundle) {
        return false;
    }
}
