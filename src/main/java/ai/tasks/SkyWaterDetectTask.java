/*
 * Runnable that analyses one image asset's bitmap for a scene and reports the outcome. A found
 * result reaches the activity's UI thread through SceneResultRunnable; a failure is reported to
 * the asset with the request id. The asset supplies both the path and the analyzer.
 */
package ai.tasks;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.camera.camera2.internal.d1_2;

import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.engine.ai.g_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import timelapse.AnalysisResult;
import app.util3.CommonUtils;
import detect.DetectResult;
import ai.core.BitmapSource;
import videoclips.callbacks.SceneResultRunnable;

import java.util.ArrayList;

public final class SkyWaterDetectTask implements Runnable {

    public final HVEImageAsset asset;
    
    public final long requestId;
    
    /**
     * Its b field is cast to VideoClipsActivity.c and its a field is passed on to
     * SceneResultRunnable.
     */
    public final d1_2 callbackHolder;

    public SkyWaterDetectTask(HVEImageAsset weak, long requestIdValue, d1_2 callback) {
        this.asset = weak;
        this.requestId = requestIdValue;
        this.callbackHolder = callback;
    }

    @Override
    public void run() {
        final g_2 analyzer = asset.G0;
        final String assetPath = asset.h;
        // The bitmap is requested before the path is checked, so this call also runs for an empty
        // path.
        final Bitmap bitmap = g_2.a(assetPath);
        DetectResult detectResult = new DetectResult();
        EditorLog.info("enter startSkyWaterDetect");
        // Setting detectResult to null marks failure. An empty path, a missing analyzer and a null
        // bitmap all end in the same asset.w1 report.
        if (TextUtils.isEmpty(assetPath)) {
            EditorLog.error("skyWaterPath is null");
            detectResult = null;
        } else if (analyzer.c == null) {
            EditorLog.error("moonSceneAnalyzer is null!");
            detectResult = null;
        } else {
            BitmapSource inputImage = new BitmapSource(bitmap);
            int index = 0;
            if (bitmap != null) {
                long startTime = System.currentTimeMillis();
                final ArrayList imageMaskList = new ArrayList<>();
                final ArrayList resultInfo = new ArrayList<>();
                // The two lists are passed in for the analyzer to fill; this method does not read
                // them afterwards.
                final SparseArray<AnalysisResult> analyseResult = analyzer.c.analyseFrame(inputImage, resultInfo, imageMaskList, true);
                analyzer.e = false;
                CommonUtils.logStringLong("imageTimeLapse analyse cost time: ",
                        System.currentTimeMillis() - startTime);
                // An empty analysis is not treated as a failure: the result keeps DetectResult's
                // default scene index and is still reported.
                if (analyseResult.size() > 0) {
                    // SparseArray.get looks up the entry stored under key 0, not the first
                    // position.
                    detectResult.sceneIndex = analyseResult.get(index).left;
                }
            } else {
                EditorLog.error("decode bitmap is null");
                detectResult = null;
            }
        }
        if (detectResult == null) {
            asset.w1(requestId, "01");
        } else {
            final int sceneIndex = detectResult.sceneIndex;
            VideoClipsActivity.c callbackImpl = (VideoClipsActivity.c) callbackHolder.b;
            SceneResultRunnable runnable = new SceneResultRunnable(callbackImpl, sceneIndex, callbackHolder.a);
            // Activity.runOnUiThread moves delivery of the scene index onto the main thread.
            callbackImpl.this$0.runOnUiThread(runnable);
        }
    }
}
