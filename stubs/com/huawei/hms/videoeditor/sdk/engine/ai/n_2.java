// Stands in for the Huawei HMS Video Editor SDK's segmentation engine model
// (com.huawei.hms.videoeditor.sdk.engine.ai.n_2): its run state, counters and mask cache folder, and
// its analyzer a_6, which hands each frame to the body segmentation kit (PrinoLia, through its
// bundled module) and gives back the kit's masks.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaFrameParcel;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaOptionsParcel;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaParcel;

import java.io.File;
import java.util.ArrayList;

import prinolia.PrinoLiaCreator;
import prinolia.PrinoLiaEngine;
import segmentation.SegmentationResult;
import velnoria.PrinoLiaDelegate;
import vision.ImageFrame;

public class n_2 {
    /** The mask cache folder: where masks are looked up (l) and written (m). */
    public static String l;
    public static String m;

    /** Set while a segmentation runs; clearing it stops a video run. */
    public volatile boolean e;
    /** The file segmented, the cache name prefix and the context of the cache. */
    public String d_3;
    public String k = "bodySeg_";
    public Context j;
    /** Frames segmented and their summed time (ms) in this run. */
    public int b;
    public long c;
    /** A video run's file start and end (ms) and its span. */
    public long g;
    public long h;
    public long f_3;

    public final Analyzer a_6 = new Analyzer();

    public n_2() {
        j = HVEEditorLibraryApplication.c_3;
        if (j != null) {
            l = new File(j.getFilesDir(), "bodySeg").getPath();
            m = l;
        }
    }

    /** The body segmentation kit's analyzer. */
    public static class Analyzer {
        /** The masks of the frame, keyed from 0; none when the kit can't start. */
        public SparseArray<SegmentationResult> a(ImageFrame frame, ArrayList<?> points) {
            SparseArray<SegmentationResult> results = new SparseArray<>();
            PrinoLiaCreator creator = PrinoLiaCreator.PrinoLiaCreatorHolder.INSTANCE;
            if (HVEEditorLibraryApplication.c_3 != null) {
                creator.setContext(HVEEditorLibraryApplication.c_3);
            }
            PrinoLiaOptionsParcel options = new PrinoLiaOptionsParcel(new Bundle(), 0, 0, 0, 0, "");
            if (PrinoLiaEngine.PrinoLiaEngineHolder.INSTANCE.initialize(options) != 0
                    || !(creator.getDelegate() instanceof PrinoLiaDelegate)) {
                return results;
            }
            PrinoLiaFrameParcel parcel = new PrinoLiaFrameParcel();
            parcel.bitmap = frame.getBitmap();
            try {
                ArrayList<PrinoLiaParcel> masks = ((PrinoLiaDelegate) creator.getDelegate()).detect(parcel, options);
                for (int i = 0; i < masks.size(); i++) {
                    results.put(i, new SegmentationResult(masks.get(i).imageData));
                }
            } catch (android.os.RemoteException ex) {
                results.clear();
            }
            return results;
        }
    }

    /** Whether the model was released. */
    public boolean released;

    /** Releases the segmentation model. */
    public void c() {
        released = true;
    }
}
