// Stands in for the Huawei Video Editor SDK's face privacy engine of an asset (obfuscated name p_2):
// it keeps the analyzer that the model load hands it (a_6), the faces found (i) and the pictures or
// clip spans they came from (j), counts and times the analysed frames (f_3, g, h, c_3), reads the
// faces cached under <files>/faceprivacy/<project>/ (c), clears the engine's faces before a picture
// (l), and searches a clip for faces one frame a second (h).
package com.huawei.hms.videoeditor.sdk.engine.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.IInterface;

import app.codec.EncodeUtils;
import app.facedata.EffectLayer;
import app.facedata.FaceTemplate;
import app.fenrenex.FenreNexDelegate;
import app.image.BitmapUtils;
import app.nornemex.FaceResult;
import app.nornemex.FenreNexAnalyzer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.d;

import fenrenex.FenreNexListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class p_2 {
    /** The cache root (k + n) and its path below the files folder. */
    public static String m = "";
    public static String n = "faceprivacy" + File.separator;

    public String k;
    public String l;
    public boolean b;
    public long g;
    public long h;
    public int f_3;
    public long c_3;
    public List<FaceTemplate> i = new ArrayList<>();
    public List<EffectLayer> j = new ArrayList<>();
    public FenreNexAnalyzer a_6;

    public p_2(HuaweiVideoEditor editor) {
        Context context = HVEEditorLibraryApplication.c_3;
        k = context == null ? System.getProperty("java.io.tmpdir") : context.getFilesDir().getPath();
        l = editor == null || editor.t == null ? "default" : editor.t;
        m = k + File.separator + "faceprivacy";
    }

    /** The faces cached for the layers' pictures (the "00face" file of each). */
    public List<FaceTemplate> c(List<EffectLayer> layers, d asset) {
        List<FaceTemplate> faces = new ArrayList<>();
        for (EffectLayer layer : layers) {
            File file = new File(k, n + l + File.separator
                    + com.huawei.hms.videoeditor.sdk.util.h_2.g(new File(layer.a), true) + File.separator + "00face");
            String json = com.huawei.hms.videoeditor.sdk.util.m_2.z(file.getPath());
            if (json != null) {
                List<FaceTemplate> cached = new Gson().fromJson(json, new TypeToken<List<FaceTemplate>>() {}.getType());
                if (cached != null) {
                    faces.addAll(cached);
                }
            }
        }
        return faces;
    }

    /** Clears the faces the engine has seen, so the next picture's faces are its own. */
    public void l() {
        IInterface delegate = faceengine.FacePrivacyModuleLoader.Holder.INSTANCE.getDynamicDelegate();
        if (delegate instanceof FenreNexDelegate) {
            try {
                ((FenreNexDelegate) delegate).clear();
            } catch (Exception e) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("clear faces: " + e.getMessage());
            }
        }
    }

    /** Searches each clip span for faces, one frame a second, then reports the faces found or 20113. */
    public void h(List<EffectLayer> clips, FenreNexListener listener) {
        long total = 0;
        for (EffectLayer clip : clips) {
            total += Math.max(clip.c - clip.b, 1);
        }
        long done = 0;
        for (EffectLayer clip : clips) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(clip.a);
                for (long time = clip.b; time <= clip.c; time += 1000) {
                    Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null && a_6 != null) {
                        l();
                        long start = System.currentTimeMillis();
                        a_6.analyseFrame(time, frame);
                        g += System.currentTimeMillis() - start;
                        f_3++;
                        for (FaceResult face : FenreNexAnalyzer.getAllFaceTemplates()) {
                            i.add(new FaceTemplate(face.faceId,
                                    EncodeUtils.base64Encode(BitmapUtils.toBytes(face.thumbnail), 2), clip.d, face.maskIndices));
                        }
                    }
                    listener.onProgress((int) ((done + time - clip.b) * 100 / total));
                }
            } catch (RuntimeException e) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("video face detect: " + e.getMessage());
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing is held then.
                }
            }
            done += Math.max(clip.c - clip.b, 1);
        }
        listener.onProgress(100);
        if (i.isEmpty()) {
            listener.onError(20113, "No face is identified.");
        } else {
            listener.onResult(g - h, f_3);
        }
    }
}
