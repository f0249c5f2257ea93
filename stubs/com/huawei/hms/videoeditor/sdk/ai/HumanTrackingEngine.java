// Stands in for the Huawei Video Editor SDK's human tracking engine of a video asset (can't be had):
// it hands the work to the app's DaldaVia kit (daldavia.HumanTracker) in the background: one frame
// a second between start and end (file ms), the first through preDetect and the rest through
// detect; the result lists the figure's box in each frame as "<ms>:<left>,<top>,<right>,<bottom>;".
// A clip with no frame, or with no figure in any frame, fails with 20101.
package com.huawei.hms.videoeditor.sdk.ai;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaFrameParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaOptionsParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaParcel;

import daldavia.DaldaViaCreator;
import daldavia.HumanTracker;
import detection.HumanTrackingListener;

import java.io.IOException;
import java.util.List;

public class HumanTrackingEngine {

    /** The running detection; a: stop requested. */
    public static class State {
        public boolean a;
    }

    public State e_3;

    /** Tracks the figure in the file between start and end (source time, ms). */
    public void c(String path, long start, long end, HumanTrackingListener listener) {
        new Thread(() -> track(path, start, end, listener), "humanTracking").start();
    }

    private static void track(String path, long start, long end, HumanTrackingListener listener) {
        if (HVEEditorLibraryApplication.c_3 != null) {
            DaldaViaCreator.Holder.INSTANCE.setContext(HVEEditorLibraryApplication.c_3);
        }
        DaldaViaOptionsParcel options = new DaldaViaOptionsParcel(new Bundle(), "humanTracking");
        StringBuilder result = new StringBuilder();
        int frames = 0;
        long algorithmTime = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (long time = start; time <= end; time += 1000) {
                Bitmap bitmap = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (bitmap == null) {
                    break;
                }
                DaldaViaFrameParcel frame = new DaldaViaFrameParcel();
                frame.bitmap = bitmap;
                long begin = System.currentTimeMillis();
                List boxes = HumanTracker.Holder.INSTANCE.detectFromRemote(frame, options, frames == 0 ? "preDetect" : "detect");
                algorithmTime += System.currentTimeMillis() - begin;
                frames++;
                if (!boxes.isEmpty()) {
                    DaldaViaParcel box = (DaldaViaParcel) boxes.get(0);
                    result.append(time).append(':').append(box.left).append(',').append(box.top).append(',')
                            .append(box.right).append(',').append(box.bottom).append(';');
                }
                listener.onProgress(end <= start ? 100 : (int) Math.min(100, (time - start) * 100 / (end - start)));
            }
        } catch (RuntimeException e) {
            listener.onError(20101, String.valueOf(e.getMessage()));
            return;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is left open.
            }
        }
        if (result.length() == 0) {
            listener.onError(20101, frames == 0 ? "no frame" : "no figure found");
            return;
        }
        listener.onResult(frames, algorithmTime, result.toString());
    }
}
