package io.legado.app.utils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A file cache folder.
 */
public final class ACache {

    /** Keeps the size and count of the files in the cache folder. */
    public static final class ACacheManager {
        public final File cacheDir;
        public final AtomicLong cacheSize = new AtomicLong();
        public final AtomicInteger cacheCount = new AtomicInteger();

        public ACacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
        }

        /** Counts the cached files and adds up their sizes (run off the main thread). */
        public static void runDeferred(ACacheManager manager) {
            File[] files = manager.cacheDir.listFiles();
            if (files == null) {
                return;
            }
            long size = 0;
            int count = 0;
            for (File file : files) {
                size += file.length();
                count++;
            }
            manager.cacheSize.set(size);
            manager.cacheCount.set(count);
        }
    }
}
