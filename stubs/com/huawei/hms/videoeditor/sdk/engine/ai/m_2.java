// Stands in for the Huawei HMS Video Editor SDK's video segmentation task (obfuscated name m_2): takes
// one frame a second between the engine's start and end (file ms), segments each with the engine's
// analyzer, writes each mask to the engine's cache folder as <prefix><file hash>_<ms>, reports
// progress and the frame count; a run stopped by clearing the engine's flag, or one that got no
// frame, fails with 20101.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.SparseArray;

import segmentation.SegmentationResult;
import vision.ImageFrame;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class m_2 implements Runnable {
    public final n_2 a;
    public final String b;
    public final segmentation.SegmentationListener c;

    public m_2(n_2 engine, String path, segmentation.SegmentationListener callback) {
        a = engine;
        b = path;
        c = callback;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(b);
            String name = a.k + com.huawei.hms.videoeditor.sdk.util.h_2.g(new File(b), false);
            for (long time = a.g; time <= a.h && a.e; time += 1000) {
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (frame == null) {
                    break;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(frame, 480, 480, true).copy(Bitmap.Config.ARGB_8888, true);
                ImageFrame.Property.Builder builder = new ImageFrame.Property.Builder();
                builder.width = 480;
                builder.height = 480;
                ByteBuffer buffer = ByteBuffer.allocateDirect(scaled.getByteCount());
                scaled.copyPixelsToBuffer(buffer);
                long start = System.currentTimeMillis();
                SparseArray<SegmentationResult> results = a.a_6.a(new ImageFrame(buffer, builder.build()), new ArrayList<>());
                a.c += System.currentTimeMillis() - start;
                if (results.size() == 0) {
                    break;
                }
                a.b++;
                File mask = new File(n_2.m, name + "_" + time);
                mask.getParentFile().mkdirs();
                java.nio.file.Files.write(mask.toPath(), results.get(0).mask);
                c.onProgress(a.f_3 <= 0 ? 100 : (int) Math.min(100, (time - a.g) * 100 / a.f_3));
            }
        } catch (IOException | RuntimeException e) {
            c.onError("20101", String.valueOf(e.getMessage()));
            return;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is left open.
            }
        }
        if (a.b == 0 || !a.e) {
            c.onError("20101", "detect is failed");
        } else {
            c.onFinished(a.b, a.c);
        }
        a.b = 0;
        a.c = 0L;
    }
}
