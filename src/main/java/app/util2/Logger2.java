package app.util2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Naming outline: the builder's text with the counter's next value.
 */
public final class Logger2 {

    public static String appendCounter(AtomicInteger counter, StringBuilder sb) {
        return sb.append(counter.getAndIncrement()).toString();
    }
}
