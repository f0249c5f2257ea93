/*
 * Exposes the bytes of a CacheRecord to the platform media framework as a random-access source,
 * copying from the record's array on each read; close only logs.
 */
package app.payload;

import android.media.MediaDataSource;

import androidx.annotation.RequiresApi;

import logging.AppLogger;

@RequiresApi(api = 23)
public final class ByteArrayMediaDataSource extends MediaDataSource {
    public final CacheRecord data;

    public ByteArrayMediaDataSource(CacheRecord data) {
        this.data = data;
    }

    @Override
    public final void close() {
        AppLogger.info("close");
    }

    @Override
    public final long getSize() {
        return data.getBytes().length;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (position >= data.getBytes().length) {
            return -1;
        }
        // Clips a read that runs past the end: with 100 bytes, position 90 and size 20, size
        // becomes 10 and only 10 bytes are copied and returned.
        if (position + size > data.getBytes().length) {
            size -= (position + size) - data.getBytes().length;
        }

        System.arraycopy(data.getBytes(), (int) position, buffer, offset, size);
        return size;
    }
}
