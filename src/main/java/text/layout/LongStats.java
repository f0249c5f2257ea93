/*
 * Keeps thread-safe running long counters: a total, the sum of positive amounts only, and the
 * highest total ever reached. increment and decrement add 1 and -1.
 */
package text.layout;

import java.util.concurrent.atomic.AtomicLong;

public final class LongStats {

    public Object sum;
    public Object peak;
    public Object positiveSum;

    public LongStats(int mode) {
        // Only mode 1 creates the counters; any other mode leaves all three fields null.
        if (mode != 1) {
            return;
        }
        this.peak = new AtomicLong();
        this.sum = new AtomicLong();
        this.positiveSum = new AtomicLong();
    }

    public final void add(long amount) {
        long total = ((AtomicLong) sum).addAndGet(amount);
        if (amount > 0) {
            ((AtomicLong) positiveSum).addAndGet(amount);
        }
        // Raises peak to total with compare-and-set, retrying if another thread moved peak.
        // Starting from 0, add(3) then add(-2) leave total 1, positiveSum 3 and peak 3.
        AtomicLong peak = (AtomicLong) this.peak;
        long prevPeak;
        do {
            prevPeak = peak.get();
        } while (total > prevPeak && !peak.compareAndSet(prevPeak, total));
    }

    public final void increment() {
        add(1);
    }

    public final void decrement() {
        add(-1);
    }
}
