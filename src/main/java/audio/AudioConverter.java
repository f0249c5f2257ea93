package audio;

import java.util.concurrent.CountDownLatch;

/**
 * One conversion of an audio file to wave: the source file, when it started, the latch a waiter
 * holds until the wave is ready, and whether it is over.
 */
public class AudioConverter {
    public final String filePath;

    public final long startTime = System.currentTimeMillis();

    public final CountDownLatch latch;

    public volatile boolean finished;

    public AudioConverter(String filePath, CountDownLatch latch) {
        this.filePath = filePath;
        this.latch = latch;
    }

    public void finish() {
        finished = true;
    }
}
