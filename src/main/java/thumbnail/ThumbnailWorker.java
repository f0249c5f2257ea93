/*
 * Adds a time window's waveform points to a shared point list. It takes the interval's full point
 * set from the interval's cache file when that file can be read, and otherwise derives the set
 * from decoded levels and writes it to the file. Points whose time is already in the list are
 * skipped, so overlapping requests add only the missing ones. cancel() stops a load between
 * points.
 */
package thumbnail;

import volume.VolumeObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Works out the waveform points of one request. The points of one interval are kept in that
 * interval's cache file (waveFile) once worked out.
 */
public final class ThumbnailWorker {
    public final ThumbnailManager.RequestInfo info;
    private volatile boolean cancelled;

    public ThumbnailWorker(ThumbnailManager.RequestInfo info) {
        this.info = info;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Adds to points the points of the params' window that points doesn't hold yet. */
    public void loadVolumes(WaveCacheData data, File waveFile, CopyOnWriteArrayList<VolumeObject> points,
            ThumbnailParams params) throws IOException {
        List<VolumeObject> all = null;
        // forceRefresh skips the cache read, so the points are derived again and the file is
        // rewritten.
        if (waveFile.isFile() && !params.forceRefresh) {
            all = read(waveFile);
        }
        // A missing or unreadable file, for which read returns null, also leads here; a failed
        // write throws out of loadVolumes.
        if (all == null) {
            all = data.volumes(params.interval);
            write(waveFile, all);
        }
        Set<Long> held = new HashSet<>();
        for (VolumeObject point : points) {
            held.add(point.time);
        }
        for (VolumeObject point : all) {
            // On cancel the points added so far stay in the list.
            if (cancelled) {
                return;
            }
            // Both window bounds are inclusive, and held.add is false for a time already present.
            // Example: with start 0, end 100 and interval 50, the points at 0, 50 and 100 qualify.
            if (point.time >= params.start && point.time <= params.end && held.add(point.time)) {
                points.add(point);
            }
        }
    }

    private static List<VolumeObject> read(File file) {
        // File layout: an int count, then per point a long time followed by two floats, volume
        // then peak, in the order write stores them.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            List<VolumeObject> points = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                points.add(new VolumeObject(in.readLong(), in.readFloat(), in.readFloat()));
            }
            return points;
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(File file, List<VolumeObject> points) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(points.size());
            for (VolumeObject point : points) {
                out.writeLong(point.time);
                out.writeFloat(point.volume);
                out.writeFloat(point.peak);
            }
        }
    }
}
