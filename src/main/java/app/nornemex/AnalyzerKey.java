/*
 * Key paired with the client config when caching analyzers; every AnalyzerKey equals every other
 * and all share one hash, whatever constructor built it.
 */
package app.nornemex;

import java.util.Arrays;

public final class AnalyzerKey {
    public AnalyzerKey() {
    }

    public AnalyzerKey(int unused) {
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnalyzerKey)) {
            return false;
        }

        AnalyzerKey other = (AnalyzerKey) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }
}
