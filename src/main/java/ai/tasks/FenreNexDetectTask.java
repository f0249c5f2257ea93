/*
 * Runs face detection for an asset's effect layers on the asset's shared engine and reports
 * through a FenreNexCallback. It first compares the layers' JSON with cached input files; if a
 * match yields cached templates, it reports them straight away. Otherwise image layers are
 * downscaled and analysed one by one, and their face templates are cached and collected in the
 * engine's list i, while video layers are gathered and passed to the engine's h method. The engine
 * counters f_3, g and c_3 are updated along the way, and g minus h is reported as the cost.
 */
package ai.tasks;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.gson.Gson;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.engine.ai.p_2;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.h_2;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import app.mivora.TaskCallback;
import app.codec.EncodeUtils;
import app.facedata.EffectLayer;
import app.facedata.FaceTemplate;
import app.nornemex.FenreNexAnalyzer;
import app.nornemex.FaceResult;
import app.image.BitmapUtils;

import videoclips.callbacks.FenreNexUiCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FenreNexDetectTask implements Runnable {
    public final d asset;
    public final TaskCallback callback;
    public final long startTimeMillis;

    public FenreNexDetectTask(d asset, FenreNexUiCallback.DetectListener callback, long startTimeMillis) {
        this.asset = asset;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        p_2 aiEngine = asset.O;
        aiEngine.b = true;

        List<EffectLayer> effectLayers = asset.P;
        FenreNexCallback fenreNexCallback = new FenreNexCallback(asset, callback, startTimeMillis);
        EditorLog.info("the use of fenreNex method");

        // Cached inputs sit under p_2.m, then the engine's l value, then an input folder. Each
        // entry m_2.u lists there is passed to m_2.z, and the resulting string is compared with
        // the Gson JSON of the current layers, so any change in layer order or fields is a miss.
        String cachePath = p_2.m + File.separator + aiEngine.l + File.separator + "input";
        ArrayList<String> cacheList = m_2.u(cachePath);
        boolean hasCache = false;
        if (cacheList != null && cacheList.size() > 0) {
            for (int i = 0; i < cacheList.size(); i++) {
                String str = m_2.z(cacheList.get(i));
                if (new Gson().toJson(effectLayers).equals(str)) {
                    hasCache = true;
                    break;
                }
            }
        }
        if (hasCache) {
            // using video cache to use fenreNex method
            aiEngine.i = aiEngine.c(effectLayers, asset);
            if (!aiEngine.i.isEmpty()) {
                // Results are capped at 20 templates by clearing the tail, e.g. 27 cached
                // templates leave the first 20; the cached path reports a cost of 0.
                if (aiEngine.i.size() > 20) {
                    aiEngine.i.subList(20, aiEngine.i.size()).clear();
                    fenreNexCallback.onResult(0L, aiEngine.f_3);
                } else {
                    fenreNexCallback.onResult(0L, aiEngine.f_3);
                }
                EditorLog.info("use VideoCache");
                hasCache = true;
            } else {
                hasCache = false;
            }
            if (hasCache) {
                return;
            }
        }

        // A fresh run replaces the template list and records in j the layers being processed.
        aiEngine.i = new ArrayList<>();
        aiEngine.j = effectLayers;
        List<EffectLayer> videoBitmapPathList = new ArrayList<>();
        for (EffectLayer mLayer : effectLayers) {
            // Layers whose path a passes HVEUtil.d are analysed here as images; all others go to
            // the video list below.
            boolean isImgFiles = HVEUtil.d(mLayer.a);
            if (isImgFiles) {
                EditorLog.info("enter startImageFaceDetect");
                String bitmapPath = mLayer.a;
                if (bitmapPath.isEmpty()) {
                    EditorLog.info(" bitmapPath is null");
                    continue;
                }
                aiEngine.l();
                Bitmap mBitmap = h_2.e(bitmapPath);
                int w = mBitmap.getWidth();
                int h = mBitmap.getHeight();
                // For a 1920x1080 image the factor is 640/1080, about 0.593, giving roughly
                // 1138x640; images whose shorter side is under 640 are scaled up the same way.
                int newFactor = 640;
                // scale so that the shorter side becomes newFactor pixels
                float scaleWidth = (float) newFactor / Math.min(w, h);
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleWidth);
                Bitmap resetBitmap = Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, true);
                if (resetBitmap == null) {
                    EditorLog.info("Bitmap is null");
                    continue;
                }
                // Only the analysis and the template fetch are timed; f_3 counts analysed images
                // and g adds their milliseconds, which later feed the cost reported as g - h.
                long start = System.currentTimeMillis();
                aiEngine.a_6.analyseFrame(0L, resetBitmap);
                List<FaceResult> faceResults = FenreNexAnalyzer.getAllFaceTemplates();
                long end = System.currentTimeMillis();
                EditorLog.info("img analyseFrame--" + (end - start));

                aiEngine.f_3++;
                aiEngine.g += end - start;

                List<FaceTemplate> faceTemplates = new ArrayList<>();
                for (int i = 0; i < faceResults.size(); i++) {
                    FaceResult mFaceResult = faceResults.get(i);
                    // Each face becomes a template holding its id, the Base64 text of its
                    // thumbnail bytes, the layer's d value and its mask indices.
                    FaceTemplate mDatum = new FaceTemplate(
                            mFaceResult.faceId,
                            EncodeUtils.base64Encode(BitmapUtils.toBytes(mFaceResult.thumbnail), 2),
                            mLayer.d,
                            mFaceResult.maskIndices);
                    faceTemplates.add(mDatum);
                }

                EditorLog.info("img faceTemplates--" + (System.currentTimeMillis() - end));
                // 1 photo ->find face
                if (faceTemplates.size() > 0) {
                    try {
                        // Templates are written to the path m_2.b builds from k, a folder under
                        // p_2.n and l named by h_2.g on the image file, and the tag 00face. They
                        // are added to i only when that write succeeds, so a failed write drops
                        // that image's faces.
                        String albumCsvPath = m_2.b(aiEngine.k, p_2.n + aiEngine.l + File.separator + h_2.g(new File(bitmapPath), true), "00face");
                        m_2.l(albumCsvPath, faceTemplates);
                        EditorLog.info("cache is success");
                        aiEngine.i.addAll(faceTemplates);
                    } catch (m_2.c | m_2.b_2 | IOException e) {
                        EditorLog.info("startImageFaceDetect: " + e.getMessage());
                    }
                    continue;
                }
            } else {
                videoBitmapPathList.add(mLayer);
                // Each video layer adds its c - b span to the engine's c_3 total.
                aiEngine.c_3 += mLayer.c - mLayer.b;
            }
        }
        // With no video layers the run ends here: progress is set to 100, then either results or
        // error 20113 are reported.
        int videoNums = videoBitmapPathList.size();
        if (videoNums == 0) {
            fenreNexCallback.onProgress(100);
            if (aiEngine.i != null && aiEngine.i.size() > 0) {
                try {
                    // The layers themselves are saved as a cache input so a later run with
                    // identical layers can match at the top. If that save fails, onError(20101) is
                    // sent and the result is still reported below.
                    String albumCsvPath = m_2.b(aiEngine.k, p_2.n + aiEngine.l + File.separator + "input", com.bytedance.apm.common.utility.c.E());
                    m_2.l(albumCsvPath, effectLayers);
                    EditorLog.info("cache aiFaceInputs success");
                } catch (m_2.c | m_2.b_2 | IOException e) {
                    EditorLog.info("fenreNexDetect: " + e.getMessage());
                    fenreNexCallback.onError(20101,"fenreNexDetect: " + e.getMessage());
                }
                // Same 20-template cap as the cached path, but here the cost is g - h, the
                // counters InitializeTask sets to zero.
                if (aiEngine.i.size() > 20) {
                    aiEngine.i.subList(20, aiEngine.i.size()).clear();
                    fenreNexCallback.onResult(aiEngine.g - aiEngine.h, aiEngine.f_3);
                } else {
                    fenreNexCallback.onResult(aiEngine.g - aiEngine.h, aiEngine.f_3);
                }
            } else {
                fenreNexCallback.onError(20113, "No face is identified.");
            }
        }
        // 2 videos ->find face
        if (videoNums > 0) {
            // Video layers go to the engine's h method with the same callback; image templates
            // already added to i stay in that list, and this method reports nothing further.
            aiEngine.h(videoBitmapPathList, fenreNexCallback);

        }
    }
}
