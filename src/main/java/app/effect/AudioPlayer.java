package app.effect;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.CountDownLatch;

import logging.AppLogger;

/**
 * Audio playback's file side: loading converted waves into the cache.
 */
public final class AudioPlayer {

    /** Moves a converted wave into its cache file, then releases the waiter (if any). */
    public static final class WaveLoader extends Thread {
        private final String wavePath;
        private final String cachePath;
        private final CountDownLatch latch;

        public WaveLoader(String wavePath, String cachePath, CountDownLatch latch) {
            this.wavePath = wavePath;
            this.cachePath = cachePath;
            this.latch = latch;
        }

        @Override
        public void run() {
            try {
                Files.move(new File(wavePath).toPath(), new File(cachePath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                AppLogger.error("load wave failed " + wavePath);
            } finally {
                if (latch != null) {
                    latch.countDown();
                }
            }
        }
    }
}
