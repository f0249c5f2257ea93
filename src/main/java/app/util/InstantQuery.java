package app.util;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

/**
 * Query for Instant from TemporalAccessor
 */
public final class InstantQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        // Throws DateTimeException when temporal lacks the fields needed to fix an instant, such
        // as an offset.
        return Instant.from(temporal);
    }
}
