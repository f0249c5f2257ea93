/*
 * Decodes a folder's .png files, in sorted order, into 40 ms TextureBitmap frames, collecting them
 * and reporting each to the listener as it is made. readConfig fills files and the size, so it
 * must run before loadFrames. stop and release can act on a load in progress through the volatile
 * stopped flag and the lock on this.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A "pngs" sticker: a folder of PNG images played in name order at 25 frames a second (40 ms
 * each), handing each frame to the listener as it is decoded.
 */
public final class PngSequence implements FrameSource2 {
    public final String path;
    public ResultListener listener;
    public final ArrayList frames = new ArrayList();
    public File[] files = new File[0];
    public int width;
    public int height;
    public volatile boolean stopped;

    public PngSequence(String path, ResultListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final void readConfig() {
        stopped = false;
        // The suffix test ignores case, and a missing or unreadable folder gives null, which
        // becomes an empty array.
        File[] found = new File(path).listFiles((dir, name) -> name.toLowerCase(java.util.Locale.ENGLISH).endsWith(".png"));
        files = found == null ? new File[0] : found;
        Arrays.sort(files);
        if (files.length > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Only the first file is measured, and its pixels are not decoded; a failed read
            // leaves -1, which Math.max turns into 0.
            BitmapFactory.decodeFile(files[0].getPath(), options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
    }

    @Override
    public final ArrayList loadFrames() {
        for (File file : files) {
            if (stopped) {
                break;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            TextureBitmap frame = bitmap == null ? null : new TextureBitmap(bitmap, 40);
            if (frame != null) {
                synchronized (this) {
                    frames.add(frame);
                }
            }
            // The listener is read once, so a release mid-loop cannot null it between the check
            // and the call; an undecodable file is reported as false with a null frame.
            ResultListener current = listener;
            if (current != null && !stopped) {
                current.onResult(frame != null, frame);
            }
        }
        return frames;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final synchronized void release() {
        frames.clear();
        listener = null;
    }

    @Override
    public final void stop() {
        stopped = true;
    }
}
