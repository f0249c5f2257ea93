// Stands in for the Huawei Video Editor SDK's native WebP sticker decoder: a plain stand-in that
// decodes the file with BitmapFactory and hands it on as one frame of 100 ms (no animation).
package com.huawei.hms.videoeditor.sdk.engine.image.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.media2.FrameSource2;
import app.media2.ResultListener;
import app.media2.TextureBitmap;

import java.util.ArrayList;

public final class WebpDecoder implements FrameSource2 {
    private final String path;
    private ResultListener listener;
    private final ArrayList<TextureBitmap> frames = new ArrayList<>();
    private int width;
    private int height;
    private boolean stopped;

    public WebpDecoder(String path, ResultListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public ArrayList loadFrames() {
        Bitmap bitmap = stopped ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            TextureBitmap frame = new TextureBitmap(bitmap, 100);
            frames.add(frame);
        }
        if (listener != null && !stopped) {
            listener.onResult(bitmap != null, bitmap == null ? null : frames.get(0));
        }
        return frames;
    }

    @Override
    public void readConfig() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void release() {
        frames.clear();
        listener = null;
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
